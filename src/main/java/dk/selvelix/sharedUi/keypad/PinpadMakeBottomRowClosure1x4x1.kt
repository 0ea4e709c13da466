/*
 * Zero-argument key callback that passes the OkAction object to the captured onKeyClick on every
 * call.
 */
package dk.selvelix.sharedUi.keypad

import actions.OkAction
import kotlin.jvm.internal.Lambda

internal class PinpadMakeBottomRowClosure1x4x1(
    val onKeyClick: (Any) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val action = OkAction
        onKeyClick.invoke(action)
    }
}
