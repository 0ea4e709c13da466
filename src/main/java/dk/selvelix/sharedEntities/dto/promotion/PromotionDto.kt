package dk.selvelix.sharedEntities.dto.promotion

import dk.selvelix.sharedEntities.domain.promotion.Style

import java.util.Locale

import mapping.PromotionConvertible

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class PromotionDto {

    @JsonClass(generateAdapter = true)
    data class Link(
        @Json(name = "actionURL")
        val actionURL: String,
        @Json(name = "buttonTitle")
        val buttonTitle: String,
        @Json(name = "imageURL")
        val imageURL: String,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "style")
        val style: String,
    ) : PromotionConvertible{
        /**
         * Style is upper-cased with Locale.ROOT, so a style of "banner" is looked up as "BANNER"
         * whatever the device language is. Style.valueOf throws IllegalArgumentException when no
         * constant has that name. Arguments are positional and must follow the domain Link
         * constructor's order.
         */
        override fun toDomain(): app.promotion.Promotion = app.promotion.Link(
            this.actionURL,
            this.buttonTitle,
            this.imageURL,
            this.subtitle,
            this.title,
            Style.valueOf(this.style.uppercase(Locale.ROOT))
        )
    }

    @JsonClass(generateAdapter = true)
    data class AppSwitch(
        @Json(name = "fallbackURL")
        val fallbackURL: String,
        @Json(name = "appURL")
        val appURL: String?,
        @Json(name = "buttonTitle")
        val buttonTitle: String,
        @Json(name = "imageURL")
        val imageURL: String,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "style")
        val style: String,
    ) : PromotionConvertible {
        /**
         * Arguments are positional, so their order must match the domain AppSwitch constructor.
         * appURL, subtitle and title may pass null. The style lookup fails the same way as in Link
         * when the upper-cased text names no constant.
         */
        override fun toDomain(): app.promotion.Promotion = app.promotion.AppSwitch(
            this.fallbackURL,
            this.appURL,
            this.buttonTitle,
            this.imageURL,
            this.subtitle,
            this.title,
            Style.valueOf(this.style.uppercase(Locale.ROOT))
        )
    }
}
