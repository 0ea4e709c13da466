package faq.viewmodel

import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.coreAuth.domain.entity.SessionState
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerConsent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.OnboardingPreferences

/** The beta notice about the new functions: whether the user is signed in, and the end of reading. */
class FunctionViewModel(
    sessionComponent: ConsumptionUiAction,
    private val consent: BetaDisclaimerConsent,
    private val analytics: OnboardingPreferences,
) : BaseViewModel() {
    val loginStatusFlow: StateFlow<Boolean> =
        MutableStateFlow(sessionComponent.getSessionState() == SessionState.AUTHORIZED).asStateFlow()

    init {
        analytics.track("new_function_view")
    }

    fun onFinishClicked() {
        consent.accept()
    }
}
