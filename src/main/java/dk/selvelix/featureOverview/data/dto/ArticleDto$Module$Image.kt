/*
 * Holds an image module from JSON, made of a URL and a nested ImageSizeDto, and maps it to an
 * ImageModule domain object.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dtos.ImageSizeDto
import dtos.ModuleDto
import app.overview2.ImageModule
import app.overview2.ModuleContent

@JsonClass(generateAdapter = true)
data class `ArticleDto$Module$Image`(
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "imageSize") val imageSize: ImageSizeDto
) : ModuleDto {
    override fun toDomain(): ModuleContent {
        return ImageModule(imageUrl, imageSize.toDomain())
    }

    override fun toString(): String = "Image(imageUrl=$imageUrl, imageSize=$imageSize)"
}
