package app.ui.screen

import coreNavigation.ScreenDestination

/** The log-in flow, opened from a public screen. */
object LoginScreen : ScreenDestination
