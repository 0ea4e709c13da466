package app.ui.screen

import coreNavigation.ScreenDestination

/** The opt-in to warning notifications. */
object WelvaToDialog : ScreenDestination
