package settings

import coreNavigation.ScreenDestination

/** The dynamic onboarding, started from the settings. */
data object StartDynamicOnboarding : ScreenDestination
