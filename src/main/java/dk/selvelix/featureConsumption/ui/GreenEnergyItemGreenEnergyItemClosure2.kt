/*
 * Keeps the modifier, percentage and both flag words of one GreenEnergyItem call, and runs that
 * call again when invoked with a composer.
 */
package dk.selvelix.featureConsumption.ui

import runtime.Composer
import ui.Modifier
import util.ComposeUtils

// Restarts GreenEnergyItem with the arguments it was first called with.
internal class GreenEnergyItemGreenEnergyItemClosure2(
    val modifier: Modifier,
    val percentage: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored flags; the changed argument is ignored and defaultFlags pass
        // through unchanged.
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        ConsumptionComposables.GreenEnergyItem(modifier, percentage, composer, updatedFlags, defaultFlags)
    }
}
