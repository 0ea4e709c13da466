package app.ui.screen

import coreNavigation.ScreenDestination

/** The beta notice about the new consumption functions. */
object BetaDisclaimerDialog : ScreenDestination
