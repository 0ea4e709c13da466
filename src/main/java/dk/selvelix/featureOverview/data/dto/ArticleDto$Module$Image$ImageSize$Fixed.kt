/*
 * Holds a fixed image size read from JSON and maps it to a FixedSize domain value with height,
 * width and an Alignment.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.featureOverview.domain.entity.Alignment
import dtos.ImageSizeDto
import app.overview2.FixedSize
import app.overview2.ImageSize

@JsonClass(generateAdapter = true)
data class `ArticleDto$Module$Image$ImageSize$Fixed`(
    @Json(name = "height") val height: Double,
    @Json(name = "width") val width: Double,
    @Json(name = "alignment") val alignment: String
) : ImageSizeDto {
    /**
     * The alignment text is upper-cased and then matched against enum constant names, so "center"
     * becomes "CENTER". A string with no matching Alignment constant makes valueOf throw
     * IllegalArgumentException.
     */
    override fun toDomain(): ImageSize {
        return FixedSize(
            height,
            width,
            Alignment.valueOf(alignment.uppercase())
        )
    }

    override fun toString(): String = "Fixed(height=$height, width=$width, alignment=$alignment)"
}
