package dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreAnalytics.mapToAnalytics
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import onboarding.OnboardingEvent
import je.BaseViewModel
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
        analyticsTracker.logEvent(
            name = "initial_onboarding_complete",
            params = mapOf(
                "login_status" to analyticsTracker.sessionComponent.getSessionState()
                    .mapToAnalytics(),
            )
        )
    }

    fun navigateForward() {
        viewModelScope.launch { repository.handleEvent(OnboardingEvent.Finish) }
    }

}
