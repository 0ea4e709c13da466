package deeplink

import coreNavigation.Destination

/** What a promotion's button opens: another app, or a web page. */
sealed interface DeepLinkAction : Destination

/** Opens the app with package [appURL], or [fallbackURL] where it is not installed. */
data class AppSwitch(val appURL: String?, val fallbackURL: String) : DeepLinkAction

/** Opens [actionURL]. */
data class Url(val actionURL: String) : DeepLinkAction
