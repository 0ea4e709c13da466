/*
 * ContentBlock wrapping one non-null Promotion. Equality, hash and text form all delegate to that
 * promotion.
 */
package app.overview2;

import app.promotion.Promotion;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionBlock extends ContentBlock {
    public final Promotion promotion;

    public PromotionBlock(final Promotion promotion) {
        super();
        // Rejecting null here means hashCode below never calls a method on a null promotion.
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        this.promotion = promotion;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromotionBlock)) {
            return false;
        }
        final PromotionBlock promotionBlock = (PromotionBlock)o;
        // Two blocks are equal exactly when their promotions are equal under Promotion's own
        // equals.
        return Intrinsics.areEqual(this.promotion, promotionBlock.promotion);
    }

    @Override
    public int hashCode() {
        return this.promotion.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Promotion(promotion=");
        sb.append(this.promotion);
        sb.append(")");
        return sb.toString();
    }
}
