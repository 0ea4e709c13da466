/*
 * Keeps the period, selection state, callback and flags of one PeriodItem call, and repeats that
 * call with them when invoked with a composer.
 */
package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.Period
import runtime.Composer
import util.ComposeUtils

// Restarts PeriodItem with the arguments it was first called with.
internal class PeriodSelectorPeriodItemClosure4(
    val period: Period,
    val isSelected: Boolean,
    val onPeriodSelected: (Period) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags are rebuilt from the stored value with bit 0 set; the changed argument plays
        // no part.
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val isSelected = this.isSelected
        val onPeriodSelected = this.onPeriodSelected
        ConsumptionComposables.PeriodItem(period, isSelected, onPeriodSelected, composer, updatedFlags)
    }
}
