/*
 * Zero-argument key callback that passes Text("0") to the captured onKeyClick on every call.
 */
package dk.selvelix.sharedUi.keypad

import actions.Text
import kotlin.jvm.internal.Lambda

internal class PinpadMakeBottomRowClosure1x3x1(
    val onKeyClick: (Any) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val action = Text("0")
        onKeyClick.invoke(action)
    }
}
