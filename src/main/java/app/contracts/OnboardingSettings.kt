package app.contracts

import kotlinx.coroutines.flow.StateFlow
import onboarding.OnboardingFlowEvent
import onboarding.OnboardingFlowState

/** The dynamic onboarding's state, changed by its events. */
interface OnboardingSettings {
    val state: OnboardingFlowState
    val stateFlow: StateFlow<OnboardingFlowState>

    fun onEvent(event: OnboardingFlowEvent)
}
