/*
 * Wraps a call to GreenEnergyWidget.GreenEnergy, passing the Composer and the stored changed flags
 * with the lowest bit set.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composer
import compose.ComposeUtils

internal class GreenEnergyWidgetGreenEnergyClosure2(
    private val widget: GreenEnergyWidget,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        widget.GreenEnergy(composer, ComposeUtils.updateChangedFlags(changed or 0x1))
    }
}
