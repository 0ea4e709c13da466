/*
 * Chooses what the widget shows from its ElectricityPriceState. Content forwards the price, the
 * time flag and the DpSize to ElectricityPriceWidget.Content. Error draws the shared error layout
 * with the electricity price error title.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.padding
import dk.selvelix.R
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.resolveString

internal class ElectricityPriceWidgetElectricityPriceClosure(
    val state: ElectricityPriceState,
    val widget: ElectricityPriceWidget,
    val time: DpSize,
    val height: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Covers both subclasses of the sealed state, so no other branch is reachable.
        when (state) {
            is ElectricityPriceState.Content -> {
                widget.Content(state.electricityPrice, state.showTime, time)
            }

            is ElectricityPriceState.Error -> {
                // height is an Int read as dp, so a value of 120 gives a 120 dp tall error box.
                GenericWidgetErrorState(
                    GlanceModifier
                        .height(height.dp)
                        .padding(horizontal = R.dimen.large_widget_error_horizontal_padding),
                    resolveString(R.string.widget_electricity_price_error_title),
                )
            }
        }
    }
}
