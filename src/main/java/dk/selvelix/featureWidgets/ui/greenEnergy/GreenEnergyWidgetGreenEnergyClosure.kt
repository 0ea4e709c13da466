/*
 * Chooses what the green-energy widget shows for a given state. Content state passes its
 * percentage and the widget size to the widget's Content. Error state shows the shared error view
 * with the green-energy error title.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import androidx.glance.layout.size
import dk.selvelix.R
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.resolveString

internal class GreenEnergyWidgetGreenEnergyClosure(
    private val greenEnergyState: GreenEnergyState,
    private val widget: GreenEnergyWidget,
    private val widgetDimensions: DpSize,
    private val generic_padding_normal_dp: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            when (greenEnergyState) {
                is GreenEnergyState.Content -> {
                    widget.Content(
                        greenEnergyState.greenEnergyPercentage,
                        widgetDimensions,
                    )
                }

                is GreenEnergyState.Error -> {
                    // The stored int sets the error view's size in dp, and 24dp of padding is
                    // added inside it.
                    GenericWidgetErrorState(
                        GlanceModifier.size(generic_padding_normal_dp.dp).padding(24.dp),
                        resolveString(R.string.widget_green_energy_error_title),
                    )
                }

                else -> {
                }
            }
    }
}
