package app.overview2

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule

/** The settings the signed-in overview is built from. */
data class OverviewPagePreferences(
    val locationId: String,
    val unit: MeasurementUnit,
    val period: Period,
    val includeTax: Boolean,
    val modulesOrder: List<RearrangeableOverviewModule>,
)
