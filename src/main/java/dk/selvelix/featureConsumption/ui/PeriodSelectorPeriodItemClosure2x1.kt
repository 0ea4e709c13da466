package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.Period

// Click action that reports the item's own period.
internal class PeriodSelectorPeriodItemClosure2x1(
    val onPeriodSelected: (Period) -> Unit,
    val period: Period
) : () -> Unit {
    override fun invoke() {
        // Reports the captured period, so each item's click names only its own period.
        onPeriodSelected.invoke(period)
    }
}
