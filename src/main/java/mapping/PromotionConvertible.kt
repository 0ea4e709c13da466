package mapping

import app.promotion.Promotion

/** A promotion as the back end sends it; the Moshi factory picks the subtype by its "type". */
interface PromotionConvertible {
    fun toDomain(): Promotion
}
