package app.ui.screen

import coreNavigation.ScreenDestination

/** The dynamic onboarding (home profile questions) dialog. */
data object DynamicOnboarding : ScreenDestination
