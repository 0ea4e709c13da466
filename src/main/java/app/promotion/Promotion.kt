package app.promotion

import dk.selvelix.sharedEntities.domain.promotion.Style

/** A promotion as the back end describes it: its texts, image and style, and what its button does. */
sealed interface Promotion {
    val subtitle: String?
    val style: Style
    val buttonTitle: String
    val imageURL: String
    val title: String?
}

/** A promotion whose button opens another app at [appURL], or [fallbackURL] where the app is missing. */
data class AppSwitch(
    val fallbackURL: String,
    val appURL: String?,
    override val buttonTitle: String,
    override val imageURL: String,
    override val subtitle: String?,
    override val title: String?,
    override val style: Style,
) : Promotion

/** A promotion whose button opens [actionURL]. */
data class Link(
    val actionURL: String,
    override val buttonTitle: String,
    override val imageURL: String,
    override val subtitle: String?,
    override val title: String?,
    override val style: Style,
) : Promotion
