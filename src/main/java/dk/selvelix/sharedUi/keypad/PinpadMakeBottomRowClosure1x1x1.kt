/*
 * Zero-argument key callback that passes the Delete action to the captured onKeyClick on every
 * call.
 */
package dk.selvelix.sharedUi.keypad

import actions.Delete
import kotlin.jvm.internal.Lambda

internal class PinpadMakeBottomRowClosure1x1x1(
    val onKeyClick: (Any) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val action = Delete
        onKeyClick.invoke(action)
    }
}
