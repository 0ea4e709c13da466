/*
 * Captures one BaseButton call's arguments and replays that call on invoke. colors and defaultMask
 * go through as stored, and changed gets its lowest bit set by changed or 1 before b0_2.Y.
 */
package dk.selvelix.sharedUi.button

import app.flow.transform.g_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2
import u0.k_2

internal class BaseButtonBaseButtonClosure2(
    val text: String,
    val onClick: () -> Unit,
    val modifier: k_2,
    val enabled: Boolean,
    val loading: Boolean,
    val colors: g_2,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {

    override fun invoke(composer: f_2, flags: Int) {
        BaseButton(text, onClick, modifier, enabled, loading, colors, composer, b0_2.Y(changed or 1), defaultMask)
    }
}
