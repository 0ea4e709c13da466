/*
 * Holds the public consumption summary read from JSON: a date title plus a current price given as
 * two strings, price and unit.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicConsumptionSummaryDto(
    @Json(name = "dateTitle") val dateTitle: String,
    @Json(name = "currentPrice") val currentPrice: CurrentPrice
) {
    @JsonClass(generateAdapter = true)
    data class CurrentPrice(
        @Json(name = "price") val price: String,
        @Json(name = "unit") val unit: String
    )
}
