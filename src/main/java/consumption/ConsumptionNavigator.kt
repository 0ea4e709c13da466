package consumption

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import coreNavigation.Destination
import coreNavigation.ScreenNavigator
import destinations.BreakdownDetailsScreen
import destinations.CO2InfoBottomSheet
import destinations.ElectricityDetailsDialog
import destinations.ElectricityDetailsScreen
import destinations.SeeAll
import dk.selvelix.R
import navAnimations.NavAnimations

/** Shows the consumption destinations in the main nav graph. */
class ConsumptionNavigator(
    private val navControllerProvider: () -> NavHostController,
) : ScreenNavigator {

    override fun onBackPressed(): Boolean = navControllerProvider().popBackStack()

    override fun navigate(destination: Destination): Boolean {
        val (id, args) = when (destination) {
            is BreakdownDetailsScreen -> R.id.breakdownFragment to null
            is SeeAll -> R.id.consumptionBreakdownBottomSheetFragment to
                bundleOf("consumption_breakdown" to destination.breakdown)
            is CO2InfoBottomSheet -> R.id.CO2InfoBottomSheetFragment to
                bundleOf("argument_zone" to destination.zone)
            is ElectricityDetailsScreen -> R.id.electricity_details_navigation to
                bundleOf("period-key" to destination.period, "unit-key" to destination.unit)
            is ElectricityDetailsDialog -> R.id.electricity_details_dialog_navigation to
                bundleOf("period-key" to destination.period, "unit-key" to null)
            else -> return false
        }
        navControllerProvider().navigate(id, args, NavAnimations.defaultNavOptions())
        return true
    }
}
