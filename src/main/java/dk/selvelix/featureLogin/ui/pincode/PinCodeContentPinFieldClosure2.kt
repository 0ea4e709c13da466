/*
 * Calls PinField again with its stored state and error flag, building the changed mask from the
 * stored flags with bit 0 set instead of the changed argument.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pincode.PinCodeEvent

internal class PinCodeContentPinFieldClosure2(
    private val state: PinCodeEvent,
    private val isError: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        PinField(
            state,
            isError,
            composer,
            updateChangedFlags(flags or 0b1),
        )
    }
}
