/*
 * Builds a Moshi polymorphic factory that reads the JSON "type" field to pick the
 * PromotionConvertible subtype: "app_switch" decodes as PromotionDto.AppSwitch and "link" as
 * PromotionDto.Link.
 */
package dk.selvelix.sharedEntities.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.sharedEntities.dto.promotion.PromotionDto
import mapping.PromotionConvertible

internal object PromotionAdapterFactoryPromotionAdapterFactoryClosure2 : () -> Any {
    /**
     * No default subtype is set, so any other "type" value makes decoding fail.
     */
    override fun invoke() =
        PolymorphicJsonAdapterFactory.of(PromotionConvertible::class.java, "type")
            .withSubtype(PromotionDto.AppSwitch::class.java, "app_switch")
            .withSubtype(PromotionDto.Link::class.java, "link")
}
