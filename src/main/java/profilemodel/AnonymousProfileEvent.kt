package profilemodel

/** What the logged-out profile screen sends when the user acts on it. */
sealed interface AnonymousProfileEvent

object NavigateBack : AnonymousProfileEvent

object OpenAboutApp : AnonymousProfileEvent

object OpenAppRating : AnonymousProfileEvent

object OpenProducts : AnonymousProfileEvent

object OpenWhatsNew : AnonymousProfileEvent

object OpenZoneSelection : AnonymousProfileEvent
