/*
 * Holds the parsed inspiration-articles response, an article list plus a list of tag strings, and
 * maps a single article to the domain Article2.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.overview2.Article2

@JsonClass(generateAdapter = true)
data class InspirationArticlesDto(
    @Json(name = "articles") val articles: List<ArticleDto>,
    @Json(name = "tags") val tags: List<String>
) {

    @JsonClass(generateAdapter = true)
    data class ArticleDto(
        @Json(name= "duration") val duration: String?,
        @Json(name= "id") val id: Int,
        @Json(name= "imageUrl") val imageUrl: String,
        @Json(name= "tag") val tag: String,
        @Json(name= "title") val title: String
    ){
        /**
         * The fields are passed positionally in declaration order, not by name, and the nullable
         * duration is passed through unchanged.
         */
        fun toDomainModel() = Article2(duration, id, imageUrl, tag, title)
    }
}
