/*
 * Holds a consumption series for a widget: a period label, a total and its period as strings, and
 * the record list read from the JSON key values.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConsumptionDto(

  @Json(name = "displayPeriod")
  val displayPeriod: String,

  @Json(name = "total")
  val total: String,

  @Json(name = "totalPeriod")
  val totalPeriod: String,

  @Json(name = "values")
  val records: List<RecordDto>,
)
