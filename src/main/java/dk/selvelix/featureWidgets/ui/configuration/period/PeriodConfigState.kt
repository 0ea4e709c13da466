package dk.selvelix.featureWidgets.ui.configuration.period

import dk.selvelix.sharedEntities.Period

/** The period options a widget offers and the one chosen. */
data class PeriodConfigState(
    val periodOptions: List<Period>,
    val period: Period = Period.MONTH,
)
