/*
 * Captures every PinCodeScreen argument so Compose can rerun just that screen. The constructor
 * keeps the screen's parameter order, with changedFlags stored last.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import events.PinCodeTextEvent
import keypad.KeyPadOutput
import pincode.PinFieldStates

// Restart lambda that re-invokes PinCodeScreen on recomposition
internal class PinCodeFragmentPinCodeScreenClosure3(
    private val pinCodeType: PinFieldStates,
    private val title: String,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val onSubmit: (KeyPadOutput) -> Unit,
    private val onCancel: () -> Unit,
    private val onEvent: (PinCodeTextEvent) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The arguments pass through in constructor order. The incoming changed value is ignored,
        // and ORing 1 into the stored flags forces the rerun instead of allowing a skip.
        PinCodeScreen(
            pinCodeType,
            title,
            enabled,
            onBack,
            onSubmit,
            onCancel,
            onEvent,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
