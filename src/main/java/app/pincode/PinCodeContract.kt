package app.pincode

import dk.selvelix.sharedUi.keypad.KeyPadOutput
import kotlinx.coroutines.flow.StateFlow

/** The digits a PIN screen's keypad has entered so far. */
interface PinCodeContract {
    val pinCodeEvents: StateFlow<PinCode>

    fun onKeyPadClicked(output: KeyPadOutput)
}
