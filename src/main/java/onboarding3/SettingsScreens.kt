package onboarding3

import androidx.navigation.NavHostController
import coreNavigation.Destination
import coreNavigation.ScreenNavigator
import dk.selvelix.R
import kotlinx.coroutines.flow.StateFlow
import navAnimations.NavAnimations

/** A screen of the profile tab: settings, products, the app, the price area. */
abstract class OnboardingDestination : Destination

/** The profile tab's screens. */
class OnboardingScreens private constructor() : OnboardingDestination() {
    companion object {
        val aboutTheAppDestination = OnboardingScreens()
        val anonymousAboutAppDestination = OnboardingScreens()
        val displayOptionDestination = OnboardingScreens()
        val homeProfileDestination = OnboardingScreens()
        val locationChangeDestination = OnboardingScreens()
        val overviewOrderDestination = OnboardingScreens()
        val productsDestination = OnboardingScreens()
        val profileDestination = OnboardingScreens()
        val securitySettingsDestination = OnboardingScreens()
        val settingsDestination = OnboardingScreens()
        val unsupportedDestination = OnboardingScreens()
        val zoneSelectionDestination = OnboardingScreens()
    }
}

/** Shows the profile tab's screens in the main nav graph; products have a screen of their own when logged in. */
class OnboardingNavigator(
    private val navControllerProvider: () -> NavHostController,
    private val loggedIn: StateFlow<Boolean>,
) : ScreenNavigator {

    override fun onBackPressed(): Boolean = navControllerProvider().popBackStack()

    override fun navigate(destination: Destination): Boolean {
        if (destination !is OnboardingDestination) return false
        val destinationId = when (destination) {
            OnboardingScreens.locationChangeDestination -> R.id.locationChangeBottomSheetFragment
            OnboardingScreens.unsupportedDestination -> throw NotImplementedError()
            OnboardingScreens.aboutTheAppDestination -> R.id.aboutTheAppFragment
            OnboardingScreens.productsDestination ->
                if (loggedIn.value) R.id.productsFragmentMain else R.id.productsFragment
            OnboardingScreens.displayOptionDestination -> R.id.displayOptionFragment
            OnboardingScreens.overviewOrderDestination -> R.id.overviewOrderFragment
            OnboardingScreens.profileDestination -> R.id.profileFragment
            OnboardingScreens.settingsDestination -> R.id.settingsFragment
            OnboardingScreens.homeProfileDestination -> R.id.homeProfileFragment
            OnboardingScreens.securitySettingsDestination -> R.id.securitySettingsFragment
            OnboardingScreens.zoneSelectionDestination -> R.id.zoneSelectionFragment
            OnboardingScreens.anonymousAboutAppDestination -> R.id.anonymousAboutAppFragment
            else -> throw NoWhenBranchMatchedException()
        }
        navControllerProvider().navigate(destinationId, null, NavAnimations.defaultNavOptions())
        return true
    }
}
