/*
 * Builds a Moshi factory for ImageSizeDto that reads the "type" field of each JSON object, mapping
 * "fill" to the Fill DTO and "fixed" to the Fixed DTO. Each invoke call builds a fresh factory
 * with no fallback subtype, so any other label cannot be decoded.
 */
package dk.selvelix.featureOverview.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureOverview.data.dto.`ArticleDto$Module$Image$ImageSize$Fill`
import dk.selvelix.featureOverview.data.dto.`ArticleDto$Module$Image$ImageSize$Fixed`
import dtos.ImageSizeDto

internal object MoshiAdapterFactoriesImageSizeAdapterFactoryClosure2 : () -> PolymorphicJsonAdapterFactory<ImageSizeDto> {
    override fun invoke(): PolymorphicJsonAdapterFactory<ImageSizeDto> = PolymorphicJsonAdapterFactory
        .of(ImageSizeDto::class.java, "type")
        .withSubtype(`ArticleDto$Module$Image$ImageSize$Fill`::class.java, "fill")
        .withSubtype(`ArticleDto$Module$Image$ImageSize$Fixed`::class.java, "fixed")
}
