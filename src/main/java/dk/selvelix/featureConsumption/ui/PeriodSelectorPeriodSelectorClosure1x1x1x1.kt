package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.Period

// Ignores the period passed in and reports the captured one instead.
internal class PeriodSelectorPeriodSelectorClosure1x1x1x1(
    val onPeriodSelected: (Period) -> Unit,
    val period: Period
) : (Period) -> Unit {
    override fun invoke(it: Period) {
        // The argument is ignored, so every call reports the period captured here.
        onPeriodSelected.invoke(period)
    }
}
