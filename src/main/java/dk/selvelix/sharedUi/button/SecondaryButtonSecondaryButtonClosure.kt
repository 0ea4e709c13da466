/*
 * Captures one SecondaryButton call's arguments and replays that call on invoke. defaultMask goes
 * through as stored, and changed gets its lowest bit set by changed or 1 before b0_2.Y.
 */
package dk.selvelix.sharedUi.button

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2
import u0.k_2

internal class SecondaryButtonSecondaryButtonClosure(
    val text: String,
    val onClick: () -> Unit,
    val modifier: k_2,
    val enabled: Boolean,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {

    override fun invoke(composer: f_2, flags: Int) {
        SecondaryButton(text, onClick, modifier, enabled, composer, b0_2.Y(changed or 1), defaultMask)
    }
}
