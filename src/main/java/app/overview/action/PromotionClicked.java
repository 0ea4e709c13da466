/*
 * Overview action that carries the promotion the user tapped. Its equality and hash come entirely
 * from that promotion.
 */
package app.overview.action;

import dk.selvelix.sharedUi.promotion.PromotionData;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionClicked extends OverviewAction {
    public final PromotionData promotion;

    public PromotionClicked(PromotionData promotionData) {
        // A null promotion throws here, naming the parameter promotion, so code handling the
        // action can read the field without a check.
        Intrinsics.checkNotNullParameter(promotionData, "promotion");
        this.promotion = promotionData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotion, ((PromotionClicked) other).promotion);
    }

    public final int hashCode() {
        return this.promotion.hashCode();
    }

    public final String toString() {
        return "PromotionClicked(promotion=" + this.promotion + ")";
    }
}
