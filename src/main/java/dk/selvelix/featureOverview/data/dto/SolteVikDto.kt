/*
 * Holds the overview payload parsed from JSON: four optional sections that may be absent or null,
 * plus a promotions list that the paired adapter requires to be present.
 */
package dk.selvelix.featureOverview.data.dto

import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import mapping.PromotionConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolteVikDto(
    @Json(name = "currentPrice") val currentPrice: CurrentPriceDto?,
    @Json(name = "inspiration") val inspiration: InspirationDto?,
    @Json(name = "cheapestPriceForecast") val cheapestPriceForecast: CheapestPriceForecastDto?,
    @Json(name = "greenEnergyBreakdown") val greenEnergyBreakdown: GreenEnergyBreakdownDto?,
    @Json(name = "promotions") val promotions: List<PromotionConvertible>
)
