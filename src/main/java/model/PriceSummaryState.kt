package model

import app.pricing.PriceCardData

/** The price cards of a day: its cheapest hour, the hour now and its most expensive hour. */
data class PriceSummaryState(
    val cheapest: PriceCardData?,
    val current: PriceCardData?,
    val highest: PriceCardData?,
)
