package dk.selvelix.ui.mainPageHostScreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import dk.selvelix.R
import dk.selvelix.domain.entity.MainPageTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * While the fragment is started, shows the selected tab's graph: the logged-in version of a tab
 * when a user is logged in, the public one otherwise. The price tab has only the public one.
 */
internal class MainPageHostFragmentSubscribeForTabChangesClosure(
    private val fragment: MainPageHostFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val navController = fragment.navController
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .build()
            combine(
                fragment.mainViewModel.selectedTabFlow,
                fragment.mainViewModel.loggedIn,
                MainPageHostFragmentSubscribeForTabChangesClosure1x1x1(),
            ).collect { event ->
                val graph = when (event.tab) {
                    MainPageTab.OVERVIEW -> if (event.isLoggedIn) R.id.tab_main_overview else R.id.tab_public_overview
                    MainPageTab.PRICES -> R.id.tab_public_price
                    MainPageTab.CONSUMPTION -> if (event.isLoggedIn) R.id.tab_main_consumption else R.id.tab_public_consumption
                    MainPageTab.PROFILE -> if (event.isLoggedIn) R.id.tab_main_profile else R.id.tab_public_profile
                }
                navController.navigate(graph, null, navOptions)
            }
        }
    }
}
