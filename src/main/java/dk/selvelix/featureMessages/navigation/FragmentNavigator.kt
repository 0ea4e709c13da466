package dk.selvelix.featureMessages.navigation

import androidx.fragment.app.FragmentManager
import coreNavigation.Destination
import coreNavigation.Navigator

/** The messages flow's navigator in its fragment manager: the flow has no screens of its own yet, so it only goes back. */
class FragmentNavigator(val fragmentManager: FragmentManager) : Navigator {
    override fun navigate(destination: Destination): Boolean = false

    override fun onBackPressed(): Boolean = fragmentManager.popBackStackImmediate()
}
