package app.ui.screen

import coreNavigation.ScreenDestination

/** The CO2 and green-energy details screen. */
data object CO2DetailsScreen : ScreenDestination
