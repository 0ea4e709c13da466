/*
 * Action carrying the promotion that was clicked; a null promotion throws in the constructor, and
 * instances compare by identity.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import dk.selvelix.sharedUi.promotion.PromotionData;

public final class PromotionClicked extends SolteVikAction {
    public final PromotionData promotion;

    public PromotionClicked(final PromotionData promotion) {
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        this.promotion = promotion;
    }
}
