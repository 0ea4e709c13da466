/*
 * Holds a widget's consumption summary: three display strings plus its records.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConsumption(
  val displayPeriod: String,
  val total: String,
  val totalPeriod: String,
  val records: List<Record>,
)
