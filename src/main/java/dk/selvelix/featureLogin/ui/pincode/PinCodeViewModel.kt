package dk.selvelix.featureLogin.ui.pincode

import a2.HashHelper

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope

import com.telemetrydeck.sdk.c_2

import dk.selvelix.R
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.LoginStatusMapper
import dk.selvelix.coreAuth.domain.component.SecurityComponent
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.featureLogin.domain.component.LoginComponent

import login.destination.FailedLoginScreen
import login.destination.VerificationScreen

import auth.PinStorage
import auth.TokenStorage

import app.consumption.contract.ConsumptionUiAction

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.format.ContextStrings

import app.pincode.PinCode
import app.pincode.PinCodeStore
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled
import pincode.PinFieldStatesLocked

import hg.LoginComponentApi
import hg.PinCodeContract

import be.OnboardingApi

import je.BaseViewModel

import nl.EventTracker

import pe.OrderRepository

import qd.OnboardingPreferences

import app.consumption.contract.SecurityRepository

import vk.PinIndicators

class PinCodeViewModel(
    private val pinCodeType: PinCodeType,
    private val pinStorage: LoginComponentApi,
    private val view: PinCodeContract,
    private val authComponent: ConsumptionUiAction,
    private val authRepository: SecurityRepository,
    private val resources: OrderRepository,
    private val navigator: OnboardingApi,
    private val analytics: EventTracker,
    tracker: OnboardingPreferences,
) : BaseViewModel() {

    companion object {
        const val PIN_LENGTH = 4
        const val MAX_ATTEMPTS = 5
    }

    private var selectedPin: PinCode? = null
    private var failedAttempts = 0
    private var biometricAvailable: Boolean = false

    private val loading = MutableStateFlow(false)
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

    private val biometricPrompt = MutableStateFlow<BiometricPrompt.PromptInfo?>(null)
    val biometricPromptFlow = biometricPrompt

    init {
        observePinCodeEvents()
        observeBiometricEvents()

        // Login completion is tracked for every flow except the plain login.
        if (pinCodeType != PinCodeType.Login) {
            val loginStatus = LoginStatusMapper.toLoginStatus(
                ((tracker as AnalyticsTracker).sessionComponent as SessionComponent).sessionState,
            )
            c_2.a(
                "login_complete",
                null,
                HashHelper.withEntry("login_status", loginStatus, emptyMap()),
            )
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

    private fun observeBiometricEvents() {
        viewModelScope.launch {
            authRepository.biometricAvailability.collect { available ->
                biometricAvailable = available
            }
        }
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
                navigator.navigate(VerificationScreen)
            } else {
                failedAttempts += 1
                if (failedAttempts >= MAX_ATTEMPTS) {
                    navigator.navigate(FailedLoginScreen)
                } else {
                    val remainingAttempts = MAX_ATTEMPTS - failedAttempts
                    val message = (resources as ContextStrings).getFormattedString(R.string.lock_remaining_attempts_error, remainingAttempts)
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
                if (biometricAvailable) {
                    val prompt = createBiometricPrompt()
                    biometricPrompt.value = prompt
                } else {
                    val enteredPin = pinCode.code.joinToString()
                    completeSetup(useBiometrics = false, enteredPin = enteredPin)
                }
            } else {
                val message = (resources as ContextStrings).getString2(R.string.login_select_pincode_error_message)
                errorMessage.value = message
                delay(1000)
                selectedPin = null
                (view as PinCodeStore).reset()
            }
        }
    }

    private suspend fun completeSetup(useBiometrics: Boolean, enteredPin: String) {
        val signupToken = (pinCodeType as PinCodeType.Setup).authToken
        ((authComponent as SessionComponent)
            .authStorage as TokenStorage)
            .saveToken(signupToken)

        (authRepository as SecurityComponent)
            .setBiometricsEnabled(useBiometrics)

        (pinStorage as LoginComponent)
            .savePinCode(enteredPin)

        navigator.navigate(VerificationScreen)
    }

    private fun createBiometricPrompt(): BiometricPrompt.PromptInfo {
        val prompt = BiometricPrompt.PromptInfo.Builder()
        val title = (resources as ContextStrings).getString2(R.string.biometric_prompt_title)
        prompt.setTitle(title)
        prompt.setNegativeButtonText((resources).getString2(R.string.biometric_prompt_cancel))

        return prompt.build()
    }
}
