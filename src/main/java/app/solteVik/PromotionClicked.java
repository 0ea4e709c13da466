package app.solteVik;

import promotions.PromotionData;

public final class PromotionClicked extends SolteVikAction {
    public final PromotionData promotion;

    public PromotionClicked(final PromotionData promotion) {
        nk.c_2.j(promotion, "promotion");
        this.promotion = promotion;
    }
}
