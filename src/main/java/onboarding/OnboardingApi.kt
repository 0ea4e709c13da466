package onboarding

import coreNavigation.Destination
import coreNavigation.Navigator

/**
 * The app-wide navigation dispatcher: view models send destinations here, and the navigator of
 * the activity on screen shows them. What no navigator takes waits for the next one.
 */
class OnboardingApi {
    var handler: Navigator? = null

    val pendingDestinations = mutableListOf<Destination>()

    fun navigate(destination: Destination) {
        if (handler?.navigate(destination) != true) {
            pendingDestinations += destination
        }
    }
}
