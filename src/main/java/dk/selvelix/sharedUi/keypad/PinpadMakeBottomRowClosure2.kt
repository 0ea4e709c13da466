/*
 * Keeps the MakeBottomRow arguments and passes them back unchanged. The force argument is ignored,
 * and only changed is altered, getting its lowest bit set before b0_2.Y.
 */
package dk.selvelix.sharedUi.keypad

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import nk.PinState
import r5.b0_2

// Restart lambda that re-invokes MakeBottomRow on recomposition.
internal class PinpadMakeBottomRowClosure2(
    val onKeyClick: (Any) -> Unit,
    val enabled: Boolean,
    val modifier: Modifier,
    val pinState: PinState,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The composer goes between pinState and the flags, matching MakeBottomRow's parameter
        // order.
        MakeBottomRow(onKeyClick, enabled, modifier, pinState, composer, b0_2.Y(changed or 1))
    }
}
