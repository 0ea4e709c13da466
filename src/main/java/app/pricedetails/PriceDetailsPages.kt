package app.pricedetails

import app.format.Data
import app.format.UiState
import dk.selvelix.featurePrice.domain.entity.PriceDetails

/** The price details screen: the chart's settings, the day pages loaded so far and the selected bar. */
data class PriceDetailsPages(
    val withColor: Boolean,
    val fixedHeight: Boolean,
    val currentPageIndex: Int,
    val includeTax: Boolean,
    val selectedIndex: Int?,
    val lastSuccessPageIndex: Int?,
    val retrying: Boolean,
    val pageStates: Map<Int, UiState<PricePage>>,
) {
    fun currentPageState(): UiState<PricePage>? = pageStates[currentPageIndex]

    fun selectedPageState(): PricePage? = (currentPageState() as? Data<PricePage>)?.value

    fun currentPageValues(): List<PriceDetails.Value>? = selectedPageState()?.prices
}
