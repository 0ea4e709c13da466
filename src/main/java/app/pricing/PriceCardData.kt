package app.pricing

import java.time.LocalDateTime

/** One of the price cards (highest, lowest, now): its title, price and hour. */
data class PriceCardData(val title: String, val price: String, val timeStamp: LocalDateTime)
