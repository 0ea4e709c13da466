package rating

/** Whether the user has rated the app, or dismissed the request to. */
data class AppRatingState(
    @JvmField val hasRated: Boolean,
    @JvmField val dismissed: Boolean,
)
