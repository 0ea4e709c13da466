/*
 * Replays the stored PinPad arguments on invoke and ignores the force argument.
 */
package dk.selvelix.sharedUi.keypad

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import nk.PinState
import r5.b0_2

// Restart lambda that re-invokes PinPad on recomposition.
internal class PinpadPinPadClosure2(
    val modifier: Modifier,
    val enabled: Boolean,
    val pinState: PinState,
    val onKeyClick: (Any) -> Unit,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Only changed gets its lowest bit set. default is passed through exactly as captured.
        PinPad(modifier, enabled, pinState, onKeyClick, composer, b0_2.Y(changed or 1), default)
    }
}
