/*
 * Calls PinFields again with its offset provider and item list, deriving the changed mask from the
 * stored flags with bit 0 set rather than the changed argument.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pincode.PinCodeEvent

internal class PinCodeContentPinFieldsClosure3(
    private val offsetProvider: () -> Int,
    private val items: List<PinCodeEvent>,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        PinFields(
            offsetProvider,
            items,
            composer,
            updateChangedFlags(flags or 0b1),
        )
    }
}
