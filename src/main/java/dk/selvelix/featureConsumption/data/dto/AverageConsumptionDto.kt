/*
 * Carries two required strings parsed from the JSON keys title and averageTitle through a
 * Moshi-generated adapter.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AverageConsumptionDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "averageTitle")
    val averageTitle: String
)
