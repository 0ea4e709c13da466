/*
 * Draws one PIN field for state and passes index == selectedIndex as PinField's isError argument;
 * for example, index 2 with selectedIndex 2 passes true.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import pincode.PinCodeEvent

internal class PinCodeContentPinFieldsClosure2x1x1(
    private val index: Int,
    private val selectedIndex: Int,
) : (PinCodeEvent, Composer, Int) -> Unit {
    override operator fun invoke(state: PinCodeEvent, composer: Composer, changed: Int) {
        var dirty: Int by kotlin.properties.Delegates.notNull()
        // When bits 1 to 3 of changed are zero, state is compared through the composer, adding
        // 0b0100 if it differs or 0b0010 if it is equal.
        if (changed and 0b1110 == 0) dirty = changed or (if (composer.changed(state)) 0b0100 else 0b0010) else dirty = changed
        if (dirty and 0b1011011 == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the state bits of dirty (mask 0b1110) are passed on to PinField.
            PinField(
                state,
                index == selectedIndex,
                composer,
                dirty and 0b1110,
            )
        }
    }
}
