/*
 * Models the overview payload as Moshi data classes with generated adapters, one nullable property
 * per screen section. One parse fills the top-level class and its nested ConsumptionBreakdown,
 * CurrentConsumption and WeekConsumption types, while category info and green-energy data reuse
 * shared DTOs. With generated adapters, a missing or null non-null field such as dataTitle fails
 * the whole parse, but a missing nullable section just becomes null.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import mapping.PromotionConvertible as Promotion

@JsonClass(generateAdapter = true)
data class OverviewDto(
    @Json(name = "dateTitle") val dataTitle: String,
    @Json(name = "dateSubtitle") val dataSubtitle: String,
    @Json(name = "currentConsumption") val currentConsumption: CurrentConsumption?,
    @Json(name = "currentPrice") val currentPrice: CurrentPriceDto?,
    @Json(name = "cheapestPriceForecast") val cheapestPriceForecast: CheapestPriceForecastDto?,
    @Json(name = "consumptionBreakdown") val consumptionBreakdown: ConsumptionBreakdown?,
    @Json(name = "weekConsumption") val weekConsumption: WeekConsumption?,
    @Json(name = "greenEnergyBreakdown") val greenEnergyBreakdown: GreenEnergyBreakdownDto?,
    @Json(name = "inspiration") val inspiration: InspirationDto?,
    @Json(name = "promotions") val promotions: List<Promotion>?,
) {

    @JsonClass(generateAdapter = true)
    data class ConsumptionBreakdown(
        @Json(name = "categories") val categories: List<Category>,
        @Json(name = "title") val title: String,
    ) {

        /**
         * percentage is an Int, so a fractional JSON number fails the parse; value is kept as a
         * ready-made string, and categoryInfo may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "name") val name: String,
            @Json(name = "percentage") val percentage: Int,
            @Json(name = "value") val value: String,
            @Json(name = "categoryInfo") val categoryInfo: CategoryInfoDto?,
        )
    }

    /**
     * Only the three info-text fields are optional; every other string and both percentages must
     * be present.
     */
    @JsonClass(generateAdapter = true)
    data class CurrentConsumption(
        @Json(name = "consumptionState") val consumptionState: String,
        @Json(name = "estimatedConsumptionForPeriodTitle") val estimatedConsumptionForPeriodTitle: String,
        @Json(name = "estimatedConsumptionForToday") val estimatedConsumptionForToday: String,
        @Json(name = "estimatedConsumptionsPercentage") val estimatedConsumptionsPercentage: Int,
        @Json(name = "title") val title: String,
        @Json(name = "userConsumptionTitle") val userConsumptionTitle: String,
        @Json(name = "userConsumptionPercentage") val userConsumptionPercentage: Int,
        @Json(name = "estimatedConsumptionForPeriodDescription") val estimatedConsumptionForPeriodDescription: String,
        @Json(name = "userConsumptionDescription") val userConsumptionDescription: String,
        @Json(name = "userConsumptionInfoText") val userConsumptionInfoText: String?,
        @Json(name = "estimatedConsumptionForTodayDescription") val estimatedConsumptionForTodayDescription: String,
        @Json(name = "estimatedConsumptionForTodayInfoText") val estimatedConsumptionForTodayInfoText: String?,
        @Json(name = "estimatedConsumptionForPeriodInfoText") val estimatedConsumptionForPeriodInfoText: String?,
    )


    @JsonClass(generateAdapter = true)
    data class WeekConsumption(
        @Json(name = "consumptionPerDay") val consumptionPerDay: List<ConsumptionPerDay>,
        @Json(name = "dateTitle") val dateTitle: String,
    ) {

        // Unlike its day label, a day's state may be null.
        @JsonClass(generateAdapter = true)
        data class ConsumptionPerDay(
            @Json(name = "day") val day: String,
            @Json(name = "state") val state: String?,
        )
    }
}
