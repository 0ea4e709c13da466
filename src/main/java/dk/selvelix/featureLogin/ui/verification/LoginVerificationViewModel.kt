package dk.selvelix.featureLogin.ui.verification

import android.content.Context
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import app.consumption.contract.ConsumptionUiAction
import login.destination.FaqFlow
import login.destination.FlowEntryDestination
import dk.selvelix.coreAnalytics.loginStatusOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import location.LocationModel
import login.LoginComponentApi
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import app.result.Failure as Failed
import app.result.Success
import app.format.Failure
import app.format.Loading
import app.format.UiState

class LoginVerificationViewModel(
    private val context: Context,
    private val loginComponentApi: LoginComponentApi,
    private val consumptionUiAction: ConsumptionUiAction,
    private val onboardingApi: OnboardingApi,
    private val analyticsTracker: OnboardingPreferences
) : BaseViewModel() {

    private val state = MutableStateFlow<UiState<Nothing>>(Loading)
    val uiState = state.asStateFlow()

    init {
        verifyAccount()
    }

    internal suspend fun fetchSettings() {
        state.value = Loading
        when (val result = loginComponentApi.getUserSettings()) {
            is Failed -> {
                state.value = Failure(result.exception)
                val loginProps =
                    emptyMap<String, String>() + (
                        "login_status" to
                            loginStatusOf(consumptionUiAction.getSessionState())
                        )
                analyticsTracker.track("login_fail", loginProps)
            }
            is Success -> @Suppress("UNCHECKED_CAST") handleLocations(result.settings.locations as List<LocationModel>)
        }
    }

    suspend fun handleLocations(locations: List<LocationModel>) {
        val settings =
            loginComponentApi.loginRepository.profileStorage.value
        val chosenLocationId = settings.locationId
        val chosenLocation = locations.find { it.id == chosenLocationId }
        fun isSingleLocation() = locations.size == 1
        if (chosenLocation == null) {
            // No saved location matches: select the only location, otherwise clear the selection and let the onboarding pick one
            when {
                locations.isEmpty() -> {
                    loginComponentApi.logout(context)
                    onboardingApi.navigate(destination = FaqFlow.INSTANCE)
                }
                isSingleLocation() -> {
                    loginComponentApi.settingsRepository.updateSetting(locations.first().id)
                    onboardingApi.navigate(FlowEntryDestination.MainPage)
                }
                else -> {
                    loginComponentApi.settingsRepository.updateSetting("")
                    onboardingApi.navigate(FlowEntryDestination.Onboarding)
                }
            }

        } else {
            onboardingApi.navigate(FlowEntryDestination.MainPage)
        }

    }

    /** Checks the account: a valid one goes on to its location; one the back end can't verify goes to the FAQ. */
    fun verifyAccount() {
        state.value = Loading
        viewModelScope.launch {
            loginComponentApi.verifyAccount(null)
                .onSuccess { status ->
                    when {
                        status.isValid -> fetchSettings()
                        status.startFAQFlow -> onboardingApi.navigate(FaqFlow.INSTANCE)
                        else -> {
                            loginComponentApi.logout(context)
                            onboardingApi.navigate(FlowEntryDestination.MainPage)
                        }
                    }
                }
                .onFailure {
                    state.value = Failure(it)
                    analyticsTracker.track("login_fail", mapOf("login_status" to loginStatusOf(consumptionUiAction.getSessionState())))
                }
        }
    }

    fun onRetryClicked() {
        verifyAccount()
    }

    /** Leaves the log-in logged out, on the main page. */
    fun onCancelClicked() {
        viewModelScope.launch {
            loginComponentApi.logout(context)
            onboardingApi.navigate(FlowEntryDestination.MainPage)
        }
    }
}
