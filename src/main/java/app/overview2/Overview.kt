package app.overview2

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import kotlinx.collections.immutable.ImmutableList

/** The signed-in overview: its settings and its cards in the order shown. */
data class Overview(
    val locationId: String,
    val unit: MeasurementUnit,
    val period: Period,
    val includeTax: Boolean,
    val overviewModules: ImmutableList<ContentBlock>,
    val currentPriceSelectedIndex: Int?,
)
