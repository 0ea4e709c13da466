/*
 * Holds a value and its unit, both required strings, read by CO2TitleDtoJsonAdapter.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CO2TitleDto(
        @Json(name = "value")
        val value: String,
        @Json(name = "unit")
        val unit: String
)
