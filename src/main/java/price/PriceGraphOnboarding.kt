package price

import coreNavigation.ScreenDestination

/** The price chart's swipe introduction, with its [text]. */
data class PriceGraphOnboarding(val text: String) : ScreenDestination
