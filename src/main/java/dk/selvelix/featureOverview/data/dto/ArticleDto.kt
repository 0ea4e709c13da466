/*
 * Carries one article as decoded from JSON. Its image URL, tag, title and module list are
 * required, and its duration and share URL are optional. Each field is keyed by the JSON name
 * shown.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dtos.ModuleDto

@JsonClass(generateAdapter = true)
data class ArticleDto(
    @Json(name = "duration") val duration: String?,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "modules") val modules: List<ModuleDto>,
    @Json(name = "shareUrl") val shareUrl: String?,
    @Json(name = "tag") val tag: String,
    @Json(name = "title") val title: String
)
