/*
 * Holds an article list that reuses ArticleDto, without the tag list.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspirationDto(
    @Json(name = "articles") val articles: List<InspirationArticlesDto.ArticleDto>
)
