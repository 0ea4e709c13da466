/*
 * Runs the three-step PIN change: check the current PIN, take a new one, then take it again to
 * confirm. Keypad presses go to the navigator, whose pinCodeEvents flow is collected once in init
 * and routed by the type of uiState. Each handler updates the dots flow and, once four digits are
 * in, moves uiState on and calls reset on the navigator. Error texts wait in errorMessage until
 * the UI clears them, and pinVerified turns true after the new PIN is saved.
 */
package dk.selvelix.featureLogin.ui.changePincode

import androidx.lifecycle.viewModelScope
import dk.selvelix.R
import dk.selvelix.featureLogin.domain.component.LoginComponent
import login.LoginComponentApi
import app.pincode.PinCodeContract
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import auth.PinStorage
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled
import pincode.PinFieldStatesLocked
import app.pincode.PinCode
import app.pincode.PinCodeStore
import pincode.PinIndicators as PinDots
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import preferences.OnboardingPreferences as AnalyticsTracker
import pe.OrderRepository

class ChangePinCodeViewModel(
    val loginComponent: LoginComponentApi,
    val navigator: PinCodeContract,
    val stringProvider: OrderRepository,
	val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val pinLength = 4
    var firstPinCode: PinCode? = null
	/**
	 * uiState only steers where the next event goes. The UI sees the step through pinDotsState,
	 * which each handler sets before acting on the PIN.
	 */
	var uiState: PinFieldStates = PinFieldStatesEntered(emptyList<Boolean>())

	val pinDotsState = MutableStateFlow<PinFieldStates>(
		PinFieldStatesEntered(PinDots.create(0, pinLength))
	)
	val pinDots = pinDotsState.asStateFlow()

    val pinVerified =  MutableStateFlow<Boolean?>(null)
    val pinVerifiedFlow: StateFlow<Boolean?> = pinVerified

    val errorMessage =  MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessage

	init {
		analytics.track("change_pincode_view")
		// The step decides what the entered code is for: the current PIN, the new one, or its repeat
		viewModelScope.launch {
			// collect handles events one at a time, so the delays inside the handlers hold back
			// the next event until the step change and reset are done.
			navigator.pinCodeEvents.collect { pin ->
				when (uiState) {
					is PinFieldStatesEntered -> onLoginPinCodeEvents(pin)
					is PinFieldStatesFilled -> onSetupPinCodeEvent(pin)
					else -> onSetupRepeatPinCodeEvent(pin)
				}
			}
		}
	}

	fun onKeyPadClicked(output: KeyPadOutput) {
		navigator.onKeyPadClicked(output)
	}

	fun errorEventShown() {
		// Setting null lets the same message be shown again later, since a StateFlow ignores a
		// value equal to its current one.
		errorMessage.value = null
	}


	suspend fun onLoginPinCodeEvents(pin: PinCode) {
		pinDotsState.value = PinFieldStatesEntered(PinDots.create(pin.code.size, pinLength))
		if (pin.code.size == pinLength) {
			// The stored PIN is the joined form of the entered digits
			val entered = pin.code.joinToString()
			val stored = ((loginComponent as LoginComponent).preferences as PinStorage).encryptedPrefs.getString("pin_code", null)
			if (entered == stored) {
				uiState = PinFieldStatesFilled(emptyList<Boolean>())
				// Both outcomes pause 300 ms and then call reset, so after a wrong PIN the user
				// stays in this step and can retry.
				delay(300)
			}else{
				errorMessage.value = stringProvider.getString(R.string.settings_change_pincode_existing_pincode_error_message)
				delay(300)
			}
			(navigator as PinCodeStore).reset()

		}
	}


	suspend fun onSetupPinCodeEvent(pin: PinCode) {
		pinDotsState.value = PinFieldStatesFilled(PinDots.create(pin.code.size, pinLength))
		if (pin.code.size == pinLength) {
			uiState = PinFieldStatesLocked(emptyList<Boolean>())
			delay(300)
			// firstPinCode is stored only for a full code, and it is what the confirm step
			// compares against.
			firstPinCode = pin
			(navigator as PinCodeStore).reset()
		}
	}

	suspend fun onSetupRepeatPinCodeEvent(pin: PinCode) {
        pinDotsState.value = PinFieldStatesLocked(PinDots.create(pin.code.size, pinLength))

		if (pin.code.size == pinLength) {
			// A match saves the joined digits and ends the flow without a reset. A mismatch
			// returns to the new-PIN step after a 1000 ms pause, with firstPinCode cleared.
			if (firstPinCode == pin) {
				val codeStr = pin.code.joinToString()
				(loginComponent as LoginComponent).savePinCode(codeStr)
				pinVerified.value = true
			} else {
				errorMessage.value = stringProvider.getString(R.string.login_select_pincode_error_message)
				uiState = PinFieldStatesFilled(emptyList<Boolean>())
				delay(1000)
				firstPinCode = null
				(navigator as PinCodeStore).reset()
			}
		}
	}

}
