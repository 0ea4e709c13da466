/*
 * Models the JSON price-details payload with Moshi-generated adapters and turns it into the domain
 * PriceDetails entity through toPriceDetails. The nested DTOs mirror the payload and are only read
 * by that conversion. Text is passed through unchanged, while zoned timestamps become
 * LocalDateTime and type or state strings become enum constants. A timestamp that cannot be parsed
 * or an enum name with no matching constant throws during conversion, not while decoding.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Non-nullable properties must be present in the JSON, because Moshi's generated adapter fails on
 * a missing or null value for them. Nullable ones, such as the price cards, the periods and
 * prediction, may be absent.
 */
@JsonClass(generateAdapter = true)
data class PriceDetailsDto(
    @Json(name = "averagePrice") val averagePrice: AveragePrice,
    @Json(name = "cheapestPrice") val cheapestPrice: PriceCardData?,
    @Json(name = "currentTimestamp") val currentTimestamp: String,
    @Json(name = "displayPeriod") val displayPeriod: String,
    @Json(name = "from") val from: String,
    @Json(name = "futurePeriod") val futurePeriod: String?,
    @Json(name = "highestPrice") val highestPrice: PriceCardData?,
    @Json(name = "currentPrice") val currentPrice: PriceCardData?,
    @Json(name = "pastPeriod") val pastPeriod: String?,
    @Json(name = "to") val to: String,
    @Json(name = "values") val values: List<Value>,
    @Json(name = "prediction") val prediction: Prediction?,
    @Json(name = "maximumPrice") val maximumPrice: Double
) {
    /**
     * Price and unit stay strings here and in the domain copy, so they are shown as received.
     */
    @JsonClass(generateAdapter = true)
    data class AveragePrice(
        @Json(name = "price") val price: String,
        @Json(name = "unit") val unit: String
    )

    @JsonClass(generateAdapter = true)
    data class PriceCardData(
        @Json(name = "title") val title: String,
        @Json(name = "price") val price: String,
        @Json(name = "timestamp") val timeStamp: String
    ) {
        /**
         * Builds the app.pricing card type, not a domain entity. toLocalDateTime keeps the
         * wall-clock time of the stated offset, so "T10:00+01:00" becomes 10:00 with the zone
         * dropped and no shift to the device zone.
         */
        fun toPriceCardData() = app.pricing.PriceCardData(
            title,
            price,
            ZonedDateTime.parse(timeStamp).toLocalDateTime()
        )
    }

    /**
     * type and state arrive as enum names in text and are only resolved to constants in
     * toPriceDetails. A null state is allowed.
     */
    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "timestamp") val timestamp: String,
        @Json(name = "type") val type: String,
        @Json(name = "value") val value: Float,
        @Json(name = "state") val state: String?,
        @Json(name = "breakdown") val breakdown: Breakdown,
        @Json(name = "prediction") val prediction: Prediction?
    )

    /**
     * Both totals are preformatted strings and are copied unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class Breakdown(
        @Json(name = "totalWithTax") val totalWithTax: String,
        @Json(name = "totalWithoutTax") val totalWithoutTax: String,
        @Json(name = "items") val items: List<BreakdownItem>,
        @Json(name = "infoText") val infoText: String
    )

    /**
     * percentage is passed on as sent, with no range check here.
     */
    @JsonClass(generateAdapter = true)
    data class BreakdownItem(
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "price") val price: String,
        @Json(name = "color") val color: String,
        @Json(name = "percentage") val percentage: Double,
        @Json(name = "type") val type: String
    )

    /**
     * Holds only the accuracy title and is used both for the whole response and for each value.
     */
    @JsonClass(generateAdapter = true)
    data class Prediction(
        @Json(name = "accuracyTitle") val accuracyTitle: String
    )

    /**
     * Nullable cards and periods map to null, and prediction becomes null when it is absent.
     */
    fun toPriceDetails() = PriceDetails(
        averagePrice = PriceDetails.AveragePrice(
            price = averagePrice.price,
            unit = averagePrice.unit
        ),
        cheapestPrice = cheapestPrice?.toPriceCardData(),
        currentTimestamp = ZonedDateTime.parse(currentTimestamp).toLocalDateTime(),
        displayPeriod = displayPeriod,
        from = from,
        futurePeriod = futurePeriod,
        highestPrice = highestPrice?.toPriceCardData(),
        currentPrice = currentPrice?.toPriceCardData(),
        pastPeriod = pastPeriod,
        to = to,
        values = values.map {
            // Uppercasing with Locale.ROOT lets lowercase names match their constants whatever the
            // device locale. A null state or prediction stays null, and each breakdown item's type
            // is resolved the same way.
            PriceDetails.Value(
                timestamp = ZonedDateTime.parse(it.timestamp).toLocalDateTime(),
                type = PriceDetails.Value.Type.valueOf(it.type.uppercase(Locale.ROOT)),
                value = it.value,
                state = it.state?.let { it1 ->
                    dk.selvelix.sharedEntities.Intensity.valueOf(
                        it1.uppercase(Locale.ROOT))
                },
                breakdown = PriceDetails.Breakdown(
                    totalWithTax = it.breakdown.totalWithTax,
                    totalWithoutTax = it.breakdown.totalWithoutTax,
                    items = it.breakdown.items.map { breakdownItem ->
                        PriceDetails.BreakdownItem(
                            title = breakdownItem.title,
                            subtitle = breakdownItem.subtitle,
                            price = breakdownItem.price,
                            color = breakdownItem.color,
                            percentage = breakdownItem.percentage,
                            type = PriceDetails.BreakdownItem.Type.valueOf(
                                breakdownItem.type.uppercase(Locale.ROOT))
                        )
                    },
                    infoText = it.breakdown.infoText
                ),
                prediction = it.prediction?.accuracyTitle?.let { it1 ->
                    dk.selvelix.featurePrice.domain.entity.PriceDetails.Prediction(
                        accuracyTitle = it1)
                }
            )
        },
        prediction = prediction?.accuracyTitle?.let { it1 ->
            dk.selvelix.featurePrice.domain.entity.PriceDetails.Prediction(
                accuracyTitle = it1)
        },
        maximumPrice = maximumPrice
    )
}
