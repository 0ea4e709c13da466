/*
 * Wraps a call to GreenEnergyWidget.Content as a function of a Composer and an int, passing the
 * stored changed flags with the lowest bit set, so 0 becomes 1 before
 * ComposeUtils.updateChangedFlags.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize
import compose.ComposeUtils

internal class GreenEnergyWidgetContentClosure(
    private val widget: GreenEnergyWidget,
    private val greenEnergyPercentage: Int,
    private val widgetDimensions: DpSize,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        widget.Content(
            greenEnergyPercentage,
            widgetDimensions,
            composer,
            ComposeUtils.updateChangedFlags(changed or 0x1)
        )
    }
}
