/*
 * Value holder pairing optional pending master data with a non-null list of promotions, with
 * equality and hashing over both fields.
 */
package app.home.events;

import dk.selvelix.sharedUi.pendingMasterDataModule.PendingInfo;

import dk.selvelix.sharedUi.promotion.PromotionData;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class PublicConsumptionScreenData {
    public final PendingInfo pendingMasterDataInfo;
    public final ImmutableList<PromotionData> promotions;

    public PublicConsumptionScreenData(PendingInfo pendingInfo, ImmutableList<PromotionData> contentList) {
        // Only promotions is checked. pendingInfo may be null and is handled as null in equals,
        // hashCode and toString.
        Intrinsics.checkNotNullParameter(contentList, "promotions");
        this.pendingMasterDataInfo = pendingInfo;
        this.promotions = contentList;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PublicConsumptionScreenData)
                && Intrinsics.areEqual(this.pendingMasterDataInfo, ((PublicConsumptionScreenData) obj).pendingMasterDataInfo)
                && Intrinsics.areEqual(this.promotions, ((PublicConsumptionScreenData) obj).promotions));
    }

    public final int hashCode() {
        PendingInfo pendingInfo = this.pendingMasterDataInfo;
        // Computed as pendingHash times 31 plus promotionsHash, with null pending info counting as
        // 0. For example, null pending info and a promotions hash of 5 give 5.
        return this.promotions.hashCode() + ((pendingInfo == null ? 0 : pendingInfo.hashCode()) * 31);
    }

    public final String toString() {
        return "PublicConsumptionScreenData(pendingMasterDataInfo=" + this.pendingMasterDataInfo + ", promotions=" + this.promotions + ")";
    }
}
