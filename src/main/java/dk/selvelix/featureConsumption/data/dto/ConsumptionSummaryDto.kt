/*
 * Wraps the optional electricity section of a consumption summary.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumptionSummaryDto(
    val electricity: ElectricityDto?,
)
