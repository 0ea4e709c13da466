/*
 * Wraps the promotions list, read from the JSON key promotions, whose elements are
 * PromotionConvertible under the alias Promotion.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mapping.PromotionConvertible as Promotion

@JsonClass(generateAdapter = true)
data class PublicConsumptionDto(
    @Json(name = "promotions")
    val promotions: List<Promotion>,
)
