package app.ui.screen

import coreNavigation.ScreenDestination
import dk.selvelix.sharedUi.overview.SelectedTimeInfo

/** The price details dialog, opened at [selectedTimeInfo] when given. */
data class PriceDetails(val selectedTimeInfo: SelectedTimeInfo?) : ScreenDestination
