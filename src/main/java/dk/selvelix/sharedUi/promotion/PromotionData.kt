package dk.selvelix.sharedUi.promotion

/**
 * Being sealed, a when over AppSwitch and Link is exhaustive without an else branch.
 */
sealed class PromotionData {
    abstract val buttonTitle: String
    abstract val image: Image
    /**
     * Title and subtitle may be null; buttonTitle and image are always present.
     */
    abstract val subtitle: String?
    abstract val title: String?
    abstract val style: Style

    enum class Style {
        LEADING,
        CENTER,
    }

    /** The picture behind a promotion. */
    sealed class Image {
        /** A picture loaded from [url]. */
        data class Remote(val url: String) : Image() {
            /** The app's own promotion background. */
            data object Background : Image()
        }
    }

    /** A promotion whose button opens another app, or [fallbackURL] where the app is missing. */
    data class AppSwitch(
        val fallbackURL: String,
        val appURL: String?,
        override val buttonTitle: String,
        override val image: Image,
        override val subtitle: String?,
        override val title: String?,
        override val style: Style,
    ) : PromotionData()

    /** A promotion whose button opens [actionURL]. */
    data class Link(
        val actionURL: String,
        override val buttonTitle: String,
        override val image: Image,
        override val subtitle: String?,
        override val title: String?,
        override val style: Style,
    ) : PromotionData()
}
