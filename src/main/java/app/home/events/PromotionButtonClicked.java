/*
 * Home screen event for a tapped promotion. It equals another such event when their PromotionData
 * values are equal, and it is hashed by that data alone.
 */
package app.home.events;

import dk.selvelix.sharedUi.promotion.PromotionData;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionButtonClicked implements HomeScreenEvent {
    public final PromotionData promotion;

    public PromotionButtonClicked(PromotionData promotionData) {
        // A null promotion is rejected here, which lets equals and hashCode use it without a
        // check.
        Intrinsics.checkNotNullParameter(promotionData, "promotion");
        this.promotion = promotionData;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PromotionButtonClicked) && Intrinsics.areEqual(this.promotion, ((PromotionButtonClicked) obj).promotion));
    }

    public final int hashCode() {
        return this.promotion.hashCode();
    }

    public final String toString() {
        return "PromotionButtonClicked(promotion=" + this.promotion + ")";
    }
}
