package settings

import coreNavigation.ScreenDestination

/** The initial onboarding for one location, shown as a dialog. */
data class InitialOnboarding(val locationId: String) : ScreenDestination
