/*
 * Pairs two EntryDto sides under a title; the JSON keys left, right and subtitle map to leftDto,
 * rightDto and subTitle, the only nullable one.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComparisonDto(
        @Json(name = "title")
        val title: String,
        @Json(name = "subtitle")
        val subTitle: String?,
        @Json(name = "left")
        val leftDto: EntryDto,
        @Json(name = "right")
        val rightDto: EntryDto
)
