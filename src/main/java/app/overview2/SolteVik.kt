package app.overview2

import app.promotion.Promotion
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown

/** The public overview of a price area: current price, cheapest times, green energy, articles and promotions. */
data class SolteVik(
    val currentPrice: CurrentPrice?,
    val inspiration: Inspiration?,
    val cheapestPriceForecast: CheapestPriceForecast?,
    val greenEnergyBreakdown: GreenEnergyBreakdown?,
    val promotions: List<Promotion>,
)
