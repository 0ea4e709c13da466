package zi

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData

/** The price chart's settings sheet: the hour's price breakdown and the chart's colour and height choices. */
data class GraphSettingsData(
    val priceBreakdownData: PriceBreakdownData,
    val withColor: Boolean,
    val fixedHeight: Boolean,
)

/** What the user changes on the chart's settings sheet. */
sealed class GraphSettingsEvent

/** The include-tax switch of the price breakdown was turned to [enabled]. */
data class ColorToggled(val enabled: Boolean) : GraphSettingsEvent()

/** A choice of the chart's colours or height. */
sealed class GraphSettingsAction : GraphSettingsEvent() {
    data object WithColor : GraphSettingsAction()
    data object WithoutColor : GraphSettingsAction()
    data object FixedHeight : GraphSettingsAction()
    data object DynamicHeight : GraphSettingsAction()
}
