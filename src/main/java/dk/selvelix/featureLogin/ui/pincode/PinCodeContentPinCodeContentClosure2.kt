/*
 * Calls PinCodeContent again with the seven values it captured, in the order items, texts,
 * forgot-pin handler, enabled flag, error flag, click handler and event callback.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pincode.PinCodeEvent

internal class PinCodeContentPinCodeContentClosure2(
    private val items: List<PinCodeEvent>,
    private val texts: Pair<String, String>,
    private val onForgotPin: () -> Unit,
    private val isEnabled: Boolean,
    private val isError: Boolean,
    private val onClick: () -> Unit,
    private val onValueChange: (PinCodeEvent) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed mask is not used; the mask comes from the stored flags with bit 0
        // forced on, passed through updateChangedFlags.
        PinCodeContent(
            items,
            texts,
            onForgotPin,
            isEnabled,
            isError,
            onClick,
            onValueChange,
            composer,
            updateChangedFlags(flags or 0b1),
        )
    }
}
