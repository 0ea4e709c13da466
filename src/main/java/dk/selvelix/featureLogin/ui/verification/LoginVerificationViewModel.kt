package dk.selvelix.featureLogin.ui.verification

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.telemetrydeck.sdk.c_2
import concurrency.CoroutineContextProvider
import app.consumption.contract.ConsumptionUiAction
import login.destination.FaqFlow
import login.destination.FlowEntryDestination
import dk.selvelix.coreAnalytics.toAnalyticsValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import location.LocationModel
import login.LoginComponentApi
import onboarding.OnboardingApi
import result.Failed
import app.result.Success
import uistate.Failure
import app.format.Loading
import app.format.UiState

class LoginVerificationViewModel(
    private val context: Context,
    private val loginComponentApi: LoginComponentApi,
    private val consumptionUiAction: ConsumptionUiAction,
    private val onboardingApi: OnboardingApi,
    private val contextProvider: CoroutineContextProvider,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    private val state = MutableStateFlow<UiState>(Loading)
    val uiState = state.asStateFlow()

    init {
        verifyAccount()
    }

    internal suspend fun fetchSettings() {
        state.value = Loading
        when (val result = loginComponentApi.getUserSettings()) {
            is Failed -> {
                state.value = Failure(result.throwable)
                val loginProps =
                    emptyMap<String, String>() + (
                        "login_status" to
                            analyticsTracker.sessionComponent.getSessionState().toAnalyticsValue()
                        )
                c_2.a("login_fail", null, loginProps)
            }
            is Success -> handleLocations(result.settings.locations)
        }
    }

    suspend fun handleLocations(locations: List<LocationModel>) {
        val settings =
            loginComponentApi.settingsRepository.settings.firstOrNull()
        val chosenLocationId = settings?.locationId
        val chosenLocation = locations.find { it.id == chosenLocationId }
        fun isSingleLocation() = locations.size == 1
        fun hasMeters() = locations.first().meters > 0
        if (chosenLocation == null) {
            // No saved location matches: select the only location if it has meters, otherwise clear the selection
            when {
                locations.isEmpty() -> {
                    loginComponentApi.logout(context)
                    onboardingApi.navigate(destination = FaqFlow)
                }
                isSingleLocation() && hasMeters() -> {
                    loginComponentApi.settingsRepository.updateSetting(locations.first().id)
                    onboardingApi.navigate(FlowEntryDestination.START)
                }
                else -> {
                    loginComponentApi.settingsRepository.updateSetting("")
                    onboardingApi.navigate(FlowEntryDestination.HELP)
                }
            }

        } else {
            when {
                chosenLocation.meters == 0 -> onboardingApi.navigate(FlowEntryDestination.HELP)
                chosenLocation.meters > 0 -> onboardingApi.navigate(FlowEntryDestination.START)
            }
        }

    }

    fun verifyAccount() {
        state.value = Loading
        viewModelScope.launch(
            contextProvider.coroutineContext,
            block = LoginVerificationViewModelVerifyAccountClosure(this)
        )
    }
}
