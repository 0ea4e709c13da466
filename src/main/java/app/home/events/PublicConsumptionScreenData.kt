package app.home.events

import dk.selvelix.sharedUi.pendingMasterDataModule.PendingInfo
import dk.selvelix.sharedUi.promotion.PromotionData
import kotlinx.collections.immutable.PersistentList

/** What the public consumption screen shows: the pending master-data notice, or none, and the promotions. */
data class PublicConsumptionScreenData(
    val pendingMasterDataInfo: PendingInfo?,
    val promotions: PersistentList<PromotionData>,
)
