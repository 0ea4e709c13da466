/*
 * Keeps the two click callbacks and the flags from one ConsumptionBreakdownItem call, so that
 * invoking this object with a composer runs that call again.
 */
package dk.selvelix.featureConsumption.ui

import runtime.Composer
import util.ComposeUtils

// Restarts ConsumptionBreakdownItem with the arguments it was first called with.
internal class ConsumptionBreakdownItemConsumptionBreakdownItemClosure2(
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags get bit 0 set before
        // updateChangedFlags rebuilds them.
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        ConsumptionComposables.ConsumptionBreakdownItem(onFirstClick, onSecondClick, composer, updatedFlags)
    }
}
