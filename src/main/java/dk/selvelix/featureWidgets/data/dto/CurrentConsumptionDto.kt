/*
 * Holds the current-consumption block of a widget response: two title strings, a percentage and a
 * state string, all required and non-null.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentConsumptionDto(

  @Json(name = "userConsumptionTitle")
  val userConsumptionTitle: String,

  @Json(name = "estimatedConsumptionForPeriodTitle")
  val estimatedConsumptionForPeriodTitle: String,

  @Json(name = "userConsumptionPercentage")
  val userConsumptionPercentage: Double,

  @Json(name = "consumptionState")
  val consumptionState: String,
)
