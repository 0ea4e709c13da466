package screens

import coreNavigation.ScreenDestination

/** The info sheet of a consumption breakdown category. */
data class CategoryInfoScreen(val title: String, val description: String) : ScreenDestination
