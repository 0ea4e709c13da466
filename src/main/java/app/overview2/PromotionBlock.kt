package app.overview2

import app.promotion.Promotion

/** A promotion card of the overview. */
data class PromotionBlock(val promotion: Promotion) : ContentBlock()
