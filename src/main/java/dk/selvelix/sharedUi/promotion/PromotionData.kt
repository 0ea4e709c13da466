package dk.selvelix.sharedUi.promotion

class PromotionData {
    enum class Style {
        LEADING,
        CENTER,
    }
}
