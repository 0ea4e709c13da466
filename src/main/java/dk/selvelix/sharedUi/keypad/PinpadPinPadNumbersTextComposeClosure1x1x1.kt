/*
 * Digit key callback that turns the stored number into a Text action for onKeyClick.
 */
package dk.selvelix.sharedUi.keypad

import actions.Text
import kotlin.jvm.internal.Lambda

internal class PinpadPinPadNumbersTextComposeClosure1x1x1(
    number: Int,
    onKeyClick: (Any) -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    val onKeyClick: (Any) -> Unit = onKeyClick
    val number: Int = number

    override fun invoke() {
        // For example, number 7 becomes Text("7").
        val action = Text(number.toString())
        onKeyClick.invoke(action)
    }
}
