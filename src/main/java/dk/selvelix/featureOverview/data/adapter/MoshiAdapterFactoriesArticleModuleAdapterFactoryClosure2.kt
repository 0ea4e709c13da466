/*
 * Builds a Moshi factory that reads and writes ModuleDto values by their "type" field. The label
 * "html_content" selects the HtmlContent DTO and "image" selects the Image DTO. Each invoke call
 * returns a new factory, and no fallback is set for other labels.
 */
package dk.selvelix.featureOverview.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureOverview.data.dto.`ArticleDto$Module$HtmlContent`
import dk.selvelix.featureOverview.data.dto.`ArticleDto$Module$Image`
import dtos.ModuleDto

internal object MoshiAdapterFactoriesArticleModuleAdapterFactoryClosure2 : () -> PolymorphicJsonAdapterFactory<ModuleDto> {
    override fun invoke(): PolymorphicJsonAdapterFactory<ModuleDto> = PolymorphicJsonAdapterFactory
        .of(ModuleDto::class.java, "type")
        .withSubtype(`ArticleDto$Module$HtmlContent`::class.java, "html_content")
        .withSubtype(`ArticleDto$Module$Image`::class.java, "image")
}
