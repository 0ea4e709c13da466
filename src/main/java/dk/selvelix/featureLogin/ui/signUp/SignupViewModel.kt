package dk.selvelix.featureLogin.ui.signUp

import android.app.Activity
import dk.selvelix.R
import ib.EventBus
import login.destination.PinCodeScreen
import kotlinx.coroutines.delay
import kt.CrashReporter
import nl.ToastMessage
import nl.ToastSender
import app.format.Data
import app.format.Failure
import le.ResourceText
import lr.ReadonlyState
import vg.SignupUiState
import auth.result.AuthResult
import auth.result.CprMatchFailed
import auth.result.ErrorResult
import auth.result.Rejected
import auth.result.Success
import auth.result.UserCancelled
import auth.result.UserDoesNotExist
import je.BaseViewModel
import app.consumption.contract.AuthComponent
import be.OnboardingApi
import qd.Analytics
import pe.StringProvider

class SignupViewModel(
    val authComponent: AuthComponent,
    val navigator: OnboardingApi,
    val analytics: Analytics,
    val stringProvider: StringProvider,
    val toastSender: ToastSender
) : BaseViewModel() {

    private var uiState: SignupUiState = initialState()

    private val mutableState = EventBus.create(Data(data = uiState))
    val state = ReadonlyState(mutableState)

    suspend fun login(activity: Activity) {
        when (val result: AuthResult = authComponent.startLoginFlow(activity, false)) {
            is Success -> {
                navigator.navigate(PinCodeScreen(result.authToken))
            }

            is CprMatchFailed,
            is ErrorResult,
            is UserDoesNotExist,
            -> {
                navigator.hideLoading()
                toastSender.send(ToastMessage(stringProvider.getString(R.string.signup_error_toast_message)))
            }

            is UserCancelled -> {
                uiState = initialState()
                mutableState.i(Data(data = uiState))
            }

            is Rejected -> {
                uiState = initialState()
                mutableState.i(Data(data = uiState))
                toastSender.send(
                    ToastMessage(
                        stringProvider.getString(R.string.login_error_rejected_toast_message)
                    )
                )
            }
        }
    }

    suspend fun signup(activity: Activity) {

        analytics.signupStart()

        when (val result: AuthResult = authComponent.startSignupFlow(activity)) {
            is Success, is ErrorResult -> {
                uiState = SignupUiState(
                    currentStep = 2,
                    buttonText = null,
                    isLoading = true
                )
                mutableState.i(Data(data = uiState))

                delay(10000L)

                uiState = SignupUiState(
                    currentStep = 3,
                    buttonText = ResourceText(R.string.signup_button_continue_login),
                    isLoading = false
                )
                mutableState.i(Data(data = uiState))
            }

            is CprMatchFailed -> {
                navigator.hideLoading()
                toastSender.send(
                    ToastMessage(
                        stringProvider.getString(R.string.signup_wrong_cpr_3_times_error_toast_message)
                    )
                )
            }

            is UserDoesNotExist -> {
                mutableState.i(Failure(result.exception))
                CrashReporter.report()
            }

            is UserCancelled -> {
                uiState = initialState()
                mutableState.i(Data(data = uiState))
            }

            is Rejected -> {
                uiState = initialState()
                mutableState.i(Data(data = uiState))
            }
        }
    }

    companion object {
        fun initialState(): SignupUiState = SignupUiState(
            currentStep = 1,
            buttonText = ResourceText(R.string.signup_button_enter_cpr),
            isLoading = false
        )
    }
}
