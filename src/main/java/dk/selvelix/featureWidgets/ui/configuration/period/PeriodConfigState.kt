package dk.selvelix.featureWidgets.ui.configuration.period

import dk.selvelix.R
import dk.selvelix.sharedEntities.Period

/** The period options a widget offers and the one chosen. */
data class PeriodConfigState(
    val periods: List<Period>,
    val period: Period = Period.MONTH,
)

/** The period's name, as the configuration lists it. */
internal fun Period.toLabel(): Int = when (this) {
    Period.DAY -> R.string.generic_day
    Period.WEEK -> R.string.generic_week
    Period.MONTH -> R.string.generic_month
    Period.QUARTER -> R.string.generic_quarter
    Period.YEAR -> R.string.generic_year
}
