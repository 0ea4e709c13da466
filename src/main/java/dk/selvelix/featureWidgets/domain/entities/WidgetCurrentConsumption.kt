/*
 * Holds the current-consumption figures a widget shows: two titles, a percentage as Double, and an
 * Intensity state.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.Intensity

@JsonClass(generateAdapter = true)
data class WidgetCurrentConsumption(
  val consumptionTitle: String,
  val estimatedConsumptionTitle: String,
  val consumptionPercentage: Double,
  val consumptionState: Intensity,
)
