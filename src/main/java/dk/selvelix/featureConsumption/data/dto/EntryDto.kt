/*
 * Holds one value and title pair, read from the JSON keys value and title.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntryDto(
    @Json(name = "value")
    val value: Float,
    @Json(name = "title")
    val title: String
)
