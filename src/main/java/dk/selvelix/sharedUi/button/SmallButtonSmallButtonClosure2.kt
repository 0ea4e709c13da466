/*
 * Captures one SmallButton call's arguments in the order modifier, text, backgroundColor,
 * contentColor, disabledColor, enabled, onClick, and replays that call on invoke. changed or 1
 * goes through b0_2.Y, so changed = 0 passes 1.
 */
package dk.selvelix.sharedUi.button

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2
import u0.k_2

internal class SmallButtonSmallButtonClosure2(
    val modifier: k_2,
    val text: String,
    val backgroundColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {

    override fun invoke(composer: f_2, flags: Int) {
        SmallButton(
            modifier, text, backgroundColor, contentColor, disabledColor, enabled, onClick, composer,
            b0_2.Y(changed or 1), defaultMask
        )
    }
}
