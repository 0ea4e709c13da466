/*
 * Wraps the required currentConsumption object of a widget response, read under the same JSON key.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetCurrentConsumptionDto(
    @Json(name = "currentConsumption")
  val currentConsumption: CurrentConsumptionDto,
)
