package dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.R
import app.contracts.OnboardingActions
import onboarding.OnboardingError
import je.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pe.StringProvider
import qd.Analytics
import rd.AnalyticsEvent

class IntroductionViewModel(
    private val component: OnboardingActions,
    private val stringProvider: StringProvider,
    private val locationId: String,
    private val analytics: Analytics
) : BaseViewModel(), DefaultLifecycleObserver {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    fun onContinueClicked() {
        _loading.value = true
        viewModelScope.launch {
            val result = component.startHomeProfile(locationId)
            _loading.value = false
            if (result.isFailure) {
                val message = stringProvider.getString(R.string.onboarding_error_unable_to_start_homeprofile)
                component.sendEvent(OnboardingError(Exception(message)))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent(13))
    }
}
