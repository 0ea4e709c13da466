package price

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import coreNavigation.Destination
import coreNavigation.ScreenNavigator
import dk.selvelix.R
import navAnimations.NavAnimations

/** Shows the price feature's sheets in the main page's nav graph. */
class PriceNavigator(val navControllerProvider: () -> NavHostController) : ScreenNavigator {

    override fun navigate(destination: Destination): Boolean {
        if (destination !is PriceDestination) return false
        val (destinationId, bundle) = when (destination) {
            is GraphSettingsScreen -> R.id.graphSettingsFragment to bundleOf("ARG_PRICE_BREAKDOWN" to destination.priceBreakdownData)
            PredictionBottomSheet -> R.id.predictionSheetFragment to null
            is TaxInfo -> R.id.breakdownSheetFragment to bundleOf("ARG_PRICE_BREAKDOWN" to destination.priceBreakdownData)
        }
        navControllerProvider().navigate(destinationId, bundle, NavAnimations.defaultNavOptions())
        return true
    }

    override fun onBackPressed(): Boolean = navControllerProvider().navigateUp()
}
