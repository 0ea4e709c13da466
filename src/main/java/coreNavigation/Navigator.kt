package coreNavigation

import login.destination.FlowEntryDestination

/** Shows destinations; the main activity's navigator while it is on screen. */
interface Navigator {
    /** Shows [destination]; false when this navigator has no place for it. */
    fun navigate(destination: Destination): Boolean

    fun onBackPressed(): Boolean

    /** The onboarding finished while no navigator was on screen: the main page comes next. */
    fun onOnboardingCompletion() {
        navigate(FlowEntryDestination.MainPage)
    }
}
