/*
 * Holds one HTML-content module read from JSON and turns it into an HtmlContent domain object
 * carrying the same string.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dtos.ModuleDto
import app.overview2.HtmlContent
import app.overview2.ModuleContent

@JsonClass(generateAdapter = true)
data class `ArticleDto$Module$HtmlContent`(
    @Json(name = "content") val content: String
) : ModuleDto {
    override fun toDomain(): ModuleContent {
        return HtmlContent(content)
    }

    /**
     * Prints the short name HtmlContent instead of the escaped class name.
     */
    override fun toString(): String = "HtmlContent(content=$content)"
}
