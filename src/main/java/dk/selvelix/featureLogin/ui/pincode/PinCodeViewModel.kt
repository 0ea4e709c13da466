package dk.selvelix.featureLogin.ui.pincode

import androidx.lifecycle.viewModelScope

import dk.selvelix.R
import dk.selvelix.coreAnalytics.loginStatusOf
import dk.selvelix.featureLogin.domain.component.LoginComponent

import login.LoginComponentApi
import login.destination.FailedLoginScreen
import login.destination.ForgotPinCodeScreen
import login.destination.VerificationScreen

import auth.PinStorage

import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionViewCallback

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.pincode.PinCode
import app.pincode.PinCodeContract
import app.pincode.PinCodeStore
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled
import pincode.PinFieldStatesLocked

import dk.selvelix.coreUi.base.BaseViewModel

import onboarding.OnboardingApi

import pe.OrderRepository

import preferences.OnboardingPreferences

import pincode.PinIndicators

class PinCodeViewModel(
    private val pinCodeType: PinCodeType,
    private val pinStorage: LoginComponentApi,
    private val view: PinCodeContract,
    private val authComponent: ConsumptionUiAction,
    private val tokenStorage: ConsumptionViewCallback,
    private val resources: OrderRepository,
    private val navigator: OnboardingApi,
    tracker: OnboardingPreferences,
) : BaseViewModel() {

    companion object {
        const val PIN_LENGTH = 4
        const val MAX_ATTEMPTS = 5
    }

    private var selectedPin: PinCode? = null
    private var failedAttempts = 0

    val loading = MutableStateFlow(false)
    private val pinState = MutableStateFlow<PinFieldStates>(
        when (pinCodeType) {
            is PinCodeType.Login -> PinFieldStatesEntered(
                PinIndicators.create(0, PIN_LENGTH),
            )
            is PinCodeType.Setup -> PinFieldStatesLocked(
                PinIndicators.create(0, PIN_LENGTH),
            )
        },
    )
    val pinStateFlow = pinState.asStateFlow()
    private val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage

    init {
        observePinCodeEvents()

        // Login completion is tracked for every flow except the plain login.
        if (pinCodeType != PinCodeType.Login) {
            val loginStatus = loginStatusOf(authComponent.getSessionState())
            tracker.track("login_complete", mapOf("login_status" to loginStatus))
        }
    }

    private fun observePinCodeEvents() {
        viewModelScope.launch {
            view.pinCodeEvents.collect { pinCode ->
                when {
                    pinCodeType is PinCodeType.Login -> onLoginPinCodeEvents(pinCode)
                    selectedPin == null -> onSetupPinCodeEvent(pinCode)
                    else -> onSetupRepeatPinCodeEvent(pinCode)
                }
            }
        }
    }

    fun onKeyPadClicked(output: dk.selvelix.sharedUi.keypad.KeyPadOutput) {
        view.onKeyPadClicked(output)
    }

    fun onForgotPinCodeClicked() {
        navigator.navigate(ForgotPinCodeScreen.INSTANCE)
    }

    fun errorEventShown() {
        errorMessage.value = null
    }

    private suspend fun onLoginPinCodeEvents(pinCode: PinCode) {
        pinState.value = PinFieldStatesEntered(
            PinIndicators.create(pinCode.code.size, PIN_LENGTH),
        )
        if (pinCode.code.size == PIN_LENGTH) {
            val savedPin = ((pinStorage as LoginComponent)
                .preferences as PinStorage)
                .encryptedPrefs
                .getString("pin_code", null)
            val enteredPin = pinCode.code.joinToString()
            val correctPin = enteredPin == savedPin

            if (correctPin) {
                navigator.navigate(VerificationScreen.INSTANCE)
            } else {
                failedAttempts += 1
                if (failedAttempts >= MAX_ATTEMPTS) {
                    navigator.navigate(FailedLoginScreen.INSTANCE)
                } else {
                    val remainingAttempts = MAX_ATTEMPTS - failedAttempts
                    val message = resources.getFormattedString(R.string.lock_remaining_attempts_error, remainingAttempts)
                    errorMessage.value = message
                    delay(300)
                    (view as PinCodeStore).reset()
                }
            }
        }
    }

    private suspend fun onSetupPinCodeEvent(pinCode: PinCode) {
        pinState.value = PinFieldStatesLocked(
            PinIndicators.create(pinCode.code.size, PIN_LENGTH),
        )

        if (pinCode.code.size == PIN_LENGTH) {
            delay(300)
            selectedPin = pinCode
            (view as PinCodeStore).reset()
        }
    }

    private suspend fun onSetupRepeatPinCodeEvent(pinCode: PinCode) {
        pinState.value = PinFieldStatesFilled(
            PinIndicators.create(pinCode.code.size, PIN_LENGTH),
        )

        if (pinCode.code.size == PIN_LENGTH) {
            if (selectedPin == pinCode) {
                val enteredPin = pinCode.code.joinToString()
                completeSetup(enteredPin = enteredPin)
            } else {
                val message = resources.getString(R.string.login_select_pincode_error_message)
                errorMessage.value = message
                delay(1000)
                selectedPin = null
                (view as PinCodeStore).reset()
            }
        }
    }

    private suspend fun completeSetup(enteredPin: String) {
        val signupToken = (pinCodeType as PinCodeType.Setup).authToken
        tokenStorage.saveToken(signupToken)

        (pinStorage as LoginComponent)
            .savePinCode(enteredPin)

        navigator.navigate(VerificationScreen.INSTANCE)
    }
}
