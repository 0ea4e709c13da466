package app.ui.screen

import coreNavigation.ScreenDestination

/** The list of messages (not shown yet: the main navigator throws NotImplementedError). */
object MessagesListScreen : ScreenDestination
