/*
 * Checks the signed-in account by loading the user settings, then decides where the user goes next
 * based on the saved location. Creating the view model starts verifyAccount, which sets Loading
 * and launches LoginVerificationViewModelVerifyAccountClosure on viewModelScope. fetchSettings
 * turns a failed settings call into a Failure state plus a "login_fail" analytics event, and
 * passes a successful call's locations to handleLocations. handleLocations reads the saved
 * location id and navigates to the main page, onboarding or the FAQ flow. The screen only sees the
 * read-only uiState, and its retry and cancel buttons call back into this class.
 */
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
    internal val loginComponentApi: LoginComponentApi,
    internal val consumptionUiAction: ConsumptionUiAction,
    internal val onboardingApi: OnboardingApi,
    internal val analyticsTracker: OnboardingPreferences
) : BaseViewModel() {

    /**
     * Starts as Loading, so the first frame shows the spinner, and only Loading or Failure is ever
     * assigned here.
     */
    internal val state = MutableStateFlow<UiState<Nothing>>(Loading)
    val uiState = state.asStateFlow()

    init {
        // Verification runs as soon as the view model is built, with no call from the screen.
        verifyAccount()
    }

    internal suspend fun fetchSettings() {
        state.value = Loading
        when (val result = loginComponentApi.getUserSettings()) {
            is Failed -> {
                // The exception is kept in the state and the error view is shown before the
                // analytics event is sent.
                state.value = Failure(result.exception)
                // The one property, "login_status", is derived from the current session state at
                // the moment of failure.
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
        // Example: saved id "b" with locations [a, b] matches and goes to the main page; saved id
        // "c" with [a] finds no match, so "a" is saved.
        val chosenLocation = locations.find { it.id == chosenLocationId }
        fun isSingleLocation() = locations.size == 1
        if (chosenLocation == null) {
            // No saved location matches: select the only location, otherwise clear the selection and let the onboarding pick one
            when {
                // With no locations at all, the user is logged out and sent to the FAQ flow
                // instead.
                locations.isEmpty() -> {
                    loginComponentApi.logout(context)
                    onboardingApi.navigate(destination = FaqFlow.INSTANCE)
                }
                isSingleLocation() -> {
                    loginComponentApi.settingsRepository.updateSetting(locations.first().id)
                    onboardingApi.navigate(FlowEntryDestination.MainPage)
                }
                else -> {
                    // With several locations and no match, the saved id becomes an empty string so
                    // onboarding can ask for a choice.
                    loginComponentApi.settingsRepository.updateSetting("")
                    onboardingApi.navigate(FlowEntryDestination.Onboarding)
                }
            }

        } else {
            onboardingApi.navigate(FlowEntryDestination.MainPage)
        }

    }

    fun verifyAccount() {
        state.value = Loading
        // Resetting to Loading first makes a retry replace the error view at once; the job is
        // cancelled with viewModelScope.
        viewModelScope.launch(
            block = LoginVerificationViewModelVerifyAccountClosure(this)
        )
    }

    fun onRetryClicked() {
        verifyAccount()
    }

    /** Leaves the log-in logged out, on the main page. */
    fun onCancelClicked() {
        // Logout completes before navigation because both run in sequence in one coroutine.
        viewModelScope.launch {
            loginComponentApi.logout(context)
            onboardingApi.navigate(FlowEntryDestination.MainPage)
        }
    }
}
