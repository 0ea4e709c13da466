package login.destination

import coreNavigation.ScreenDestination

/** The flows that screens hand the user over to. */
sealed class FlowEntryDestination : ScreenDestination {
    data object MainPage : FlowEntryDestination()
    data object Login : FlowEntryDestination()
    data object Onboarding : FlowEntryDestination()
    data object ChangePinCode : FlowEntryDestination()
    data object DynamicOnboardingFlow : FlowEntryDestination()
}
