/*
 * Drives the introduction step. A continue tap raises loading and asks the onboarding component
 * for questions for this location. Loading is then lowered, and on failure an error event with a
 * localized message is sent to that component. Being a lifecycle observer lets it record an
 * analytics event when its owner is created.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.R
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent as OnboardingActions
import onboarding.StateToError as OnboardingError
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pe.OrderRepository as StringProvider
import preferences.OnboardingPreferences as Analytics
import dk.selvelix.coreAnalytics.AnalyticsEvent

class IntroductionViewModel(
    private val component: OnboardingActions,
    private val stringProvider: StringProvider,
    private val locationId: String,
    private val analytics: Analytics
) : BaseViewModel(), DefaultLifecycleObserver {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun onContinueClicked() {
        // Set before the coroutine starts, so the button shows loading at once rather than after
        // the request begins.
        _loading.value = true
        viewModelScope.launch {
            val result = component.getQuestions(locationId)
            // Lowered before the result is checked, so loading ends on success and on failure
            // alike.
            _loading.value = false
            // Only failure is handled here; a successful result triggers nothing further in this
            // method.
            if (result.isFailure) {
                val message = stringProvider.getString(R.string.onboarding_error_unable_to_start_homeprofile)
                // The localized text is wrapped in an Exception inside an OnboardingError, so the
                // component receives it as an event.
                component.handleEvent(OnboardingError(Exception(message)))
            }
        }
    }

    /**
     * Runs when the observing owner reaches CREATED. With the fragment's registration, that is
     * once per fragment onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent("initial_onboarding_introduction"))
    }
}
