package app.home.events;

import masterdata.PendingInfo;

import content.ContentList;

import runtime.Intrinsics;

public final class PublicConsumptionScreenData {
    public final PendingInfo pendingMasterDataInfo;
    public final ContentList promotions;

    public PublicConsumptionScreenData(PendingInfo pendingInfo, ContentList contentList) {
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
        return this.promotions.hashCode() + ((pendingInfo == null ? 0 : pendingInfo.hashCode()) * 31);
    }

    public final String toString() {
        return "PublicConsumptionScreenData(pendingMasterDataInfo=" + this.pendingMasterDataInfo + ", promotions=" + this.promotions + ")";
    }
}
