/*
 * Holds a breakdown's title, top category title and category list, each required and read from the
 * JSON key of the same name.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownDto(
    @Json(name = "title") val title: String,
    @Json(name = "topCategoryTitle") val topCategoryTitle: String,
    @Json(name = "categories") val categories: List<CategoryDto>
)
