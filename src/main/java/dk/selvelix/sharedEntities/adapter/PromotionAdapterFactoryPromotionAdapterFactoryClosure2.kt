package dk.selvelix.sharedEntities.adapter

import dk.selvelix.sharedEntities.dto.promotion.PromotionDto
import rc.b_2

internal object PromotionAdapterFactoryPromotionAdapterFactoryClosure2 : () -> Any {
    override fun invoke() =
        b_2.b(PromotionDto::class.java)
            .c(PromotionDto.AppSwitch::class.java, "app_switch")
            .c(PromotionDto.Link::class.java, "link")
}
