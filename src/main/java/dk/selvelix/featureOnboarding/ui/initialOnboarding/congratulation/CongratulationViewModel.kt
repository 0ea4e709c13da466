/*
 * Backs the congratulation screen. On construction it records one analytics event marking initial
 * onboarding complete, tagged with the current login status. When asked to navigate forward, it
 * sends a Finish event to the onboarding component.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreAnalytics.loginStatusOf
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import onboarding.Finish
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.launch
import dk.selvelix.coreAnalytics.AnalyticsTracker

class CongratulationViewModel(
    private val repository: OnboardingComponent,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel(), DefaultLifecycleObserver {

    init {
        logOnboardingEnterResultScreen(analyticsTracker)
    }

    private fun logOnboardingEnterResultScreen(
        analyticsTracker: AnalyticsTracker
    ) {
        analyticsTracker.track(
            signalType = "initial_onboarding_complete",
            parameters = mapOf(
                "login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()),
            )
        )
    }

    fun navigateForward() {
        // The launch runs in viewModelScope, so the Finish event is not sent if the view model is
        // cleared before the coroutine runs.
        viewModelScope.launch { repository.handleEvent(Finish.INSTANCE) }
    }

}
