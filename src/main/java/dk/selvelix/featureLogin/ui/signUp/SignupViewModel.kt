/*
 * Runs a three-step sign-up screen: the first press starts the sign-up flow, step 2 shows loading,
 * and step 3's button starts login. Each change sets the private uiState and then publishes it as
 * Data through mutableState. Results from authComponent are handled by their type: navigator moves
 * between screens and toastSender shows error messages.
 */
package dk.selvelix.featureLogin.ui.signUp

import android.app.Activity
import androidx.lifecycle.viewModelScope
import dk.selvelix.R
import dk.selvelix.sharedUi.state.ResourceText
import dk.selvelix.sharedUi.state.TextValue
import login.destination.LoginScreen
import login.destination.PinCodeScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.CrashLogger
import nl.ToastMessage
import nl.ToastSender
import app.format.Data
import app.format.Failure
import app.format.UiState
import auth.result.LoginResult as AuthResult
import auth.result.CprMatchFailed
import auth.result.ErrorResult
import auth.result.Rejected
import auth.result.Success
import auth.result.UserCancelled
import auth.result.UserDoesNotExist
import dk.selvelix.coreUi.base.BaseViewModel
import app.consumption.contract.AuthComponent
import onboarding.OnboardingApi
import preferences.OnboardingPreferences as Analytics
import pe.OrderRepository as StringProvider

class SignupViewModel(
    val authComponent: AuthComponent,
    val navigator: OnboardingApi,
    val analytics: Analytics,
    val stringProvider: StringProvider,
    val toastSender: ToastSender
) : BaseViewModel() {

    /**
     * Holds the latest screen state. A Failure is published without changing it, so after a
     * Failure it keeps its last value.
     */
    private var uiState: SignupUiState = initialState()

    /**
     * Starts as Data of step 1. Callers read the read-only view in state.
     */
    private val mutableState = MutableStateFlow<UiState<SignupUiState>>(Data(uiState))
    val state: StateFlow<UiState<SignupUiState>> = mutableState.asStateFlow()

    /** Signs up with MitID on the first step; logs in once the account is made. */
    fun onContinueClicked(activity: Activity) {
        viewModelScope.launch {
            // The step is read when the coroutine runs, and any step other than 3 runs signup. For
            // example, a press at step 2 while it is loading starts signup again.
            if (uiState.currentStep == 3) login(activity) else signup(activity)
        }
    }

    fun onCloseClicked() {
        navigator.navigate(LoginScreen.INSTANCE)
    }

    fun onRetryClicked() {
        // Goes back to step 1 and publishes it, which also replaces a published Failure.
        uiState = initialState()
        mutableState.value = Data(uiState)
    }

    fun onCancelClicked() {
        navigator.navigate(LoginScreen.INSTANCE)
    }

    suspend fun login(activity: Activity) {
        when (val result: AuthResult = authComponent.startLoginFlow(activity, false)) {
            is Success -> {
                // The token from Success is passed on to the pin code screen.
                navigator.navigate(PinCodeScreen(result.authToken))
            }

            is CprMatchFailed,
            is ErrorResult,
            is UserDoesNotExist,
            -> {
                // These three results show the same toast and leave the state at step 3, so the
                // button can be pressed again.
                toastSender.send(ToastMessage(stringProvider.getString(R.string.signup_error_toast_message)))
            }

            is UserCancelled -> {
                // Cancelling goes back to step 1 with no message. Rejected also goes back to step
                // 1 and adds a toast.
                uiState = initialState()
                mutableState.value = Data(uiState)
            }

            is Rejected -> {
                uiState = initialState()
                mutableState.value = Data(uiState)
                toastSender.send(
                    ToastMessage(
                        stringProvider.getString(R.string.login_error_rejected_toast_message)
                    )
                )
            }
        }
    }

    suspend fun signup(activity: Activity) {

        // Tracked on every signup attempt, before the flow's result is known.
        analytics.track("signup_start")

        when (val result: AuthResult = authComponent.startSignupFlow(activity)) {
            is Success, is ErrorResult -> {
                uiState = SignupUiState(
                    currentStep = 2,
                    buttonText = null,
                    isLoading = true
                )
                mutableState.value = Data(uiState)

                // Keeps step 2 loading for 10 seconds (10000 ms) before step 3. This runs in
                // viewModelScope, so it stops if the view model is cleared.
                delay(10000L)

                uiState = SignupUiState(
                    currentStep = 3,
                    buttonText = ResourceText(R.string.signup_button_continue_login),
                    isLoading = false
                )
                mutableState.value = Data(uiState)
            }

            is CprMatchFailed -> {
                // The state is not changed, so the screen stays at step 1 and the button can
                // retry.
                toastSender.send(
                    ToastMessage(
                        stringProvider.getString(R.string.signup_wrong_cpr_3_times_error_toast_message)
                    )
                )
            }

            is UserDoesNotExist -> {
                val exception = IllegalStateException("No user after sign-up")
                // Only a Failure is published here, so onRetryClicked is needed to show step 1
                // again.
                mutableState.value = Failure(exception)
                CrashLogger.report(exception)
            }

            is UserCancelled -> {
                uiState = initialState()
                mutableState.value = Data(uiState)
            }

            is Rejected -> {
                uiState = initialState()
                mutableState.value = Data(uiState)
            }
        }
    }

    companion object {
        /**
         * Step 1 with the enter-CPR button text and no loading. It is used at the start and by
         * every reset.
         */
        fun initialState(): SignupUiState = SignupUiState(
            currentStep = 1,
            buttonText = ResourceText(R.string.signup_button_enter_cpr),
            isLoading = false
        )
    }
}

/** What the sign-up screen shows: the step it is at (1 to 3), the button's text, and whether it waits. */
data class SignupUiState(
    val currentStep: Int,
    val buttonText: TextValue?,
    val isLoading: Boolean,
)
