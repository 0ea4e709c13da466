package app.solteVik

import app.overview2.Article2
import app.overview2.CheapestPriceForecast
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown
import dk.selvelix.sharedUi.pendingMasterDataModule.PendingInfo
import dk.selvelix.sharedUi.promotion.PromotionData
import kotlinx.collections.immutable.ImmutableList

/** What the public overview shows: its cards, the promotions and whether the log-in promo shows. */
data class SolteVikScreenData(
    val cheapestTimeData: CheapestPriceForecast?,
    val promotions: ImmutableList<PromotionData>,
    val articles: ImmutableList<Article2>?,
    val currentPriceData: CurrentPriceData?,
    val greenEnergyBreakdown: GreenEnergyBreakdown?,
    val showLoginPromo: Boolean,
    val pendingMasterDataInfo: PendingInfo?,
)
