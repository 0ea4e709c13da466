package app.navigation.back

import androidx.fragment.app.FragmentManager
import coreNavigation.NavigableFragment
import coreNavigation.ScreenNavigator

/** A flow of fragments in one fragment manager; back goes to the fragment before, or into a nested flow. */
abstract class FragmentBackHandler(
    val fragmentManager: FragmentManager,
    private val eventHolder: EventFlowHolder? = null,
) : ScreenNavigator {

    override fun onBackPressed(): Boolean {
        val currentFragment = fragmentManager.fragments.lastOrNull()
        if (currentFragment is NavigableFragment && currentFragment.childFragmentManager.backStackEntryCount != 0) {
            return currentFragment.navigator.onBackPressed()
        }
        eventHolder?.events?.tryEmit(Unit)
        if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
