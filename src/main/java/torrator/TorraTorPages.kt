package torrator

import app.format.Data
import app.format.UiState
import co2.CO2Details
import co2.CO2Record
import dk.selvelix.sharedEntities.Period

/** The pages of the CO2 graph, each loading or loaded, and the page and bar chosen. */
data class TorraTorPages(
    val currentPage: Int,
    val period: Period,
    val selectedBarIndex: Int?,
    val pageStates: MutableMap<Int, UiState<CO2Details>>,
    val canGoBack: Boolean,
    val lastSuccessIndex: Int?,
    val retrying: Boolean,
) {
    val selectedPage: CO2Details?
        get() = (pageStates[currentPage] as? Data)?.value

    val selectedBarDetails: CO2Record?
        get() = selectedBarIndex?.let { selectedPage?.records?.getOrNull(it) }
}
