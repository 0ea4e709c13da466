package app.pricedetails

import dk.selvelix.featurePrice.domain.entity.PriceDetails
import java.time.LocalDateTime

/** One day page of the price chart: the day's prices and where it and its neighbours begin and end. */
data class PricePage(val details: PriceDetails) {
    val prices: List<PriceDetails.Value> get() = details.values

    val breakdown: PricePeriod
        get() = PricePeriod(details.from, details.to, details.pastPeriod, details.futurePeriod, details.values.firstOrNull()?.timestamp)
}

/** A page's period ([from], [to]), the start of the day before it and the end of the day after it. */
data class PricePeriod(
    val from: String,
    val to: String,
    val previousFrom: String?,
    val nextTo: String?,
    val startTime: LocalDateTime?,
)
