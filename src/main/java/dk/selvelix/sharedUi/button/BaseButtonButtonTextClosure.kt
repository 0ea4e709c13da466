/*
 * Replays ButtonText with the captured text and enabled after changed or 1 goes through b0_2.Y, so
 * changed = 6 becomes 7.
 */
package dk.selvelix.sharedUi.button

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class BaseButtonButtonTextClosure(
    val text: String,
    val changed: Int,
    val enabled: Boolean,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {

    override fun invoke(composer: f_2, flags: Int) {
        val updatedFlags = b0_2.Y(changed or 1)
        ButtonText(text, enabled, composer, updatedFlags)
    }
}
