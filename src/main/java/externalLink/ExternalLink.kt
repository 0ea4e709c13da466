package externalLink

import coreNavigation.Destination

/** A web page opened outside the app. */
data class ExternalLink(val url: String) : Destination
