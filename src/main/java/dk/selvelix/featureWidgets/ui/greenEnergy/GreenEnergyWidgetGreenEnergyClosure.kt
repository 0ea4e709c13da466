package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import androidx.glance.layout.size
import dk.selvelix.R
import dk.selvelix.featureWidgets.ui.GenericWidgetStates
import dk.selvelix.featureWidgets.ui.WidgetUtils

internal class GreenEnergyWidgetGreenEnergyClosure(
    private val greenEnergyState: GreenEnergyState,
    private val widget: GreenEnergyWidget,
    private val widgetDimensions: DpSize,
    private val generic_padding_normal_dp: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 2 || !composer.skipping) {
            when (greenEnergyState) {
                is GreenEnergyState.Content -> {
                    composer.startReplaceableGroup(1756248334)
                    widget.Content(
                        greenEnergyState.greenEnergyPercentage,
                        widgetDimensions,
                        composer,
                        0x200
                    )
                }

                is GreenEnergyState.Error -> {
                    composer.startReplaceableGroup(1756248564)
                    GenericWidgetStates.GenericWidgetErrorState(
                        GlanceModifier.size(generic_padding_normal_dp.dp).padding(24.dp),
                        WidgetUtils.resolveString(R.string.widget_green_energy_error_title, composer),
                        composer,
                        0,
                        0
                    )
                }

                else -> {
                    composer.startReplaceableGroup(1756248908)
                }
            }
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
