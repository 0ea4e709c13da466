/*
 * Holds a fill-style image size read from JSON and maps it to a FillSize domain value with the
 * same aspectRatio.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dtos.ImageSizeDto
import app.overview2.FillSize
import app.overview2.ImageSize

@JsonClass(generateAdapter = true)
data class `ArticleDto$Module$Image$ImageSize$Fill`(
    @Json(name = "aspectRatio") val aspectRatio: Double
) : ImageSizeDto {
    override fun toDomain(): ImageSize {
        return FillSize(aspectRatio)
    }

    /**
     * Uses the short name Fill instead of the escaped class name.
     */
    override fun toString(): String = "Fill(aspectRatio=$aspectRatio)"
}
