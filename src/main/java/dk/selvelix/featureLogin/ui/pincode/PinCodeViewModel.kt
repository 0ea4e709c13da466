/*
 * Runs the PIN screen for two flows: logging in with a stored PIN, or setting one up by choosing
 * it and entering it again. Keypad output goes to the view contract, which emits PinCode events.
 * The observer routes each event by flow type and by whether a first PIN is already held, and
 * updates the indicator state. For a login, a full code is checked against storage and counted
 * against the attempt limit. For a set-up, a matching repeat leads to completeSetup, either at
 * once or through the biometric prompt that initBiometrics registers.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import dk.selvelix.R
import dk.selvelix.coreAnalytics.loginStatusOf
import dk.selvelix.coreAuth.domain.component.SecurityComponent
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.featureLogin.domain.component.LoginComponent

import login.LoginComponentApi
import login.destination.FailedLoginScreen
import login.destination.ForgotPinCodeScreen
import login.destination.VerificationScreen

import auth.PinStorage
import auth.TokenStorage

import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.SecurityRepository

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
import preferences.OnboardingPreferences as EventTracker

import pincode.PinIndicators

class PinCodeViewModel(
    private val pinCodeType: PinCodeType,
    private val pinStorage: LoginComponentApi,
    private val view: PinCodeContract,
    private val authComponent: ConsumptionUiAction,
    val authRepository: SecurityRepository,
    private val resources: OrderRepository,
    private val navigator: OnboardingApi,
    private val analytics: EventTracker,
    tracker: OnboardingPreferences,
) : BaseViewModel() {

    /**
     * PIN_LENGTH sets both how many indicators are drawn and when a code counts as complete.
     * MAX_ATTEMPTS is the number of wrong login codes allowed before leaving the screen.
     */
    companion object {
        const val PIN_LENGTH = 4
        const val MAX_ATTEMPTS = 5
    }

    /**
     * First code chosen in set-up. While it is null, the next event is treated as the first entry.
     * The biometric callback in initBiometrics reads it with !!, so it must be set before that
     * prompt succeeds.
     */
    private var selectedPin: PinCode? = null
    /**
     * Only grows during the view model's life. A correct code navigates away instead of resetting
     * it.
     */
    private var failedAttempts = 0
    /**
     * Holds the latest value from biometricAvailability. It stays false until the first emission,
     * so a repeat that matches before then finishes without biometrics.
     */
    private var biometricAvailable: Boolean = false

    val loading = MutableStateFlow(false)
    /**
     * Both flows start with zero filled indicators. Login uses the Entered style and set-up the
     * Locked style.
     */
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

    val biometricPrompt = MutableStateFlow<BiometricPrompt.PromptInfo?>(null)
    val biometricPromptFlow = biometricPrompt

    init {
        observePinCodeEvents()
        observeBiometricEvents()

        // Login completion is tracked for every flow except the plain login.
        if (pinCodeType != PinCodeType.Login) {
            val loginStatus = loginStatusOf(authComponent.getSessionState())
            tracker.track("login_complete", mapOf("login_status" to loginStatus))
        }
    }

    private fun observePinCodeEvents() {
        viewModelScope.launch {
            // Every login event goes to the login handler. Set-up events go to the first-entry
            // step until selectedPin is set, and to the repeat step after that.
            view.pinCodeEvents.collect { pinCode ->
                when {
                    pinCodeType is PinCodeType.Login -> onLoginPinCodeEvents(pinCode)
                    selectedPin == null -> onSetupPinCodeEvent(pinCode)
                    else -> onSetupRepeatPinCodeEvent(pinCode)
                }
            }
        }
    }

    private fun observeBiometricEvents() {
        viewModelScope.launch {
            authRepository.biometricAvailability.collect { available ->
                biometricAvailable = available
            }
        }
    }

    /** Sets up the page's biometric prompt before it starts: its success completes the set-up with biometrics on, its negative button or an error with them off. */
    fun initBiometrics(fragment: Fragment) {
        (authRepository as SecurityComponent).setUpPrompt(fragment) { useBiometrics ->
            viewModelScope.launch { completeSetup(useBiometrics, selectedPin!!.code.joinToString()) }
        }
    }

    /**
     * Keypad presses never touch state here. They reach the handlers only through the
     * pinCodeEvents that the view emits.
     */
    fun onKeyPadClicked(output: dk.selvelix.sharedUi.keypad.KeyPadOutput) {
        view.onKeyPadClicked(output)
    }

    fun onForgotPinCodeClicked() {
        navigator.navigate(ForgotPinCodeScreen.INSTANCE)
    }

    /**
     * Called once the screen has shown the message, so errorMessageFlow returns to null.
     */
    fun errorEventShown() {
        errorMessage.value = null
    }

    private suspend fun onLoginPinCodeEvents(pinCode: PinCode) {
        pinState.value = PinFieldStatesEntered(
            PinIndicators.create(pinCode.code.size, PIN_LENGTH),
        )
        if (pinCode.code.size == PIN_LENGTH) {
            // If no PIN was saved, this is null and any entered code counts as wrong.
            val savedPin = ((pinStorage as LoginComponent)
                .preferences as PinStorage)
                .encryptedPrefs
                .getString("pin_code", null)
            // Uses joinToString's default ", " separator: digits 1,2,3,4 give "1, 2, 3, 4". Set-up
            // passes the same form to savePinCode.
            val enteredPin = pinCode.code.joinToString()
            val correctPin = enteredPin == savedPin

            if (correctPin) {
                navigator.navigate(VerificationScreen.INSTANCE)
            } else {
                // With MAX_ATTEMPTS 5, the first wrong code shows 4 remaining. The fifth wrong
                // code goes to FailedLoginScreen instead.
                failedAttempts += 1
                if (failedAttempts >= MAX_ATTEMPTS) {
                    navigator.navigate(FailedLoginScreen.INSTANCE)
                } else {
                    val remainingAttempts = MAX_ATTEMPTS - failedAttempts
                    val message = resources.getFormattedString(R.string.lock_remaining_attempts_error, remainingAttempts)
                    errorMessage.value = message
                    // Waits so the full indicators and the error show briefly before the view
                    // clears the entry.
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
            // Waits before storing the code and clearing the entry. The next events then reach the
            // repeat step.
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
            // A match shows the biometric prompt when biometrics are available. Otherwise it saves
            // at once with biometrics off.
            if (selectedPin == pinCode) {
                if (biometricAvailable) {
                    val prompt = createBiometricPrompt()
                    biometricPrompt.value = prompt
                } else {
                    val enteredPin = pinCode.code.joinToString()
                    completeSetup(useBiometrics = false, enteredPin = enteredPin)
                }
            } else {
                val message = resources.getString(R.string.login_select_pincode_error_message)
                errorMessage.value = message
                delay(1000)
                // Clearing the first choice sends the user back to choosing a new PIN, not
                // repeating the old one.
                selectedPin = null
                (view as PinCodeStore).reset()
            }
        }
    }

    private suspend fun completeSetup(useBiometrics: Boolean, enteredPin: String) {
        // Only reached from the set-up flow. In a Login flow the cast would throw
        // ClassCastException.
        val signupToken = (pinCodeType as PinCodeType.Setup).authToken
        ((authComponent as SessionComponent)
            .authStorage as TokenStorage)
            .saveToken(signupToken)

        (authRepository as SecurityComponent)
            .setBiometricsEnabled(useBiometrics)

        (pinStorage as LoginComponent)
            .savePinCode(enteredPin)

        navigator.navigate(VerificationScreen.INSTANCE)
    }

    /**
     * BiometricPrompt's builder needs negative button text when device credentials are not
     * allowed. That button then ends set-up with biometrics off.
     */
    private fun createBiometricPrompt(): BiometricPrompt.PromptInfo {
        val prompt = BiometricPrompt.PromptInfo.Builder()
        val title = resources.getString(R.string.biometric_prompt_title)
        prompt.setTitle(title)
        prompt.setNegativeButtonText((resources).getString(R.string.biometric_prompt_cancel))

        return prompt.build()
    }
}
