package dk.selvelix.featureOverview.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import coreNavigation.Destination
import coreNavigation.ScreenNavigator
import dk.selvelix.R
import navAnimations.NavAnimations

/** Shows the overview's sheets and screens in the main page's nav graph. */
class OverviewNavigator(val navControllerProvider: () -> NavHostController) : ScreenNavigator {

    override fun onBackPressed(): Boolean = navControllerProvider().navigateUp()

    override fun navigate(destination: Destination): Boolean {
        if (destination !is OverviewDestination) return false
        val destinationId: Int
        val bundle: Bundle?
        when (destination) {
            OverviewDestination.BreakdownInfoBottomSheet -> {
                destinationId = R.id.consumptionBreakdownInfoBottomSheetFragment
                bundle = null
            }
            is OverviewDestination.CheapestTimeInfoBottomSheet -> {
                destinationId = R.id.cheapestTimeInfoBottomSheetFragment
                bundle = bundleOf("tax" to destination.tax)
            }
            is OverviewDestination.ConsumptionInfoBottomSheet -> {
                destinationId = R.id.consumptionInfoBottomSheetFragment
                bundle = bundleOf("consumptionInfo" to destination.consumptionInfo)
            }
            OverviewDestination.WeeklyConsumptionInfoBottomSheet -> {
                destinationId = R.id.weeklyConsumptionInfoBottomSheetFragment
                bundle = null
            }
            OverviewDestination.Inspiration -> {
                destinationId = R.id.inspirationFragment
                bundle = null
            }
            is OverviewDestination.Article -> {
                destinationId = R.id.articleFragment
                bundle = bundleOf("ARTICLE_INITIAL_DATA_ARG" to destination.articleInitialData)
            }
        }
        navControllerProvider().navigate(destinationId, bundle, NavAnimations.defaultNavOptions())
        return true
    }
}
