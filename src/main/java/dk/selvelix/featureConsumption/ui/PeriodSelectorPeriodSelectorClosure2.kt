/*
 * Captures the modifier, period list, selected period, scroll state, selection callback and both
 * flag words of one PeriodSelector call; invoking it with a composer runs that call again with
 * them.
 */
package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.Period
import runtime.Composer
import scroll.ScrollState
import ui.Modifier
import util.ComposeUtils

// Restarts PeriodSelector with the arguments it was first called with.
internal class PeriodSelectorPeriodSelectorClosure2(
    val modifier: Modifier,
    val periods: List<Period>,
    val selectedPeriod: Period,
    val scrollState: ScrollState,
    val onPeriodSelected: (Period) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored scrollState reference is passed back, so the repeated call works on the same
        // scroll state; changedFlags gets bit 0 set and changed is ignored.
        ConsumptionComposables.PeriodSelector(
            modifier,
            periods,
            selectedPeriod,
            scrollState,
            onPeriodSelected,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
