package dk.selvelix.featureWhatsNew

/** The app's colours for the what's-new dialog, as ARGB. */
data class WhatsNewStyleColors(
    val backgroundColor: Int,
    val primaryTintColor: Int,
    val primaryButtonTextColor: Int,
)
