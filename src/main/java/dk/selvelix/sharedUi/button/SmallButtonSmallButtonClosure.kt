/*
 * Draws a small button's label through m0_2.b with buttonTextStyle and no modifier. The text color
 * is the captured backgroundColor when enabled and DispatcherProvider.disabledTextColor when not.
 */
package dk.selvelix.sharedUi.button

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import app.flow.transform.n0_2
import f2.h_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import theme.DispatcherProvider
import typography.buttonTextStyle
import v.l0_2

internal class SmallButtonSmallButtonClosure(
    val backgroundColor: Long,
    val text: String,
    val enabled: Boolean,
) : Lambda<Unit>(3), (l0_2, f_2, Int) -> Unit {

    override fun invoke(rowScope: l0_2, composer: f_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as d_2
            // This W and the t(false) below bracket only the color choice, so j_2.a is read only
            // on the disabled branch.
            composerImpl.W(-1803108557)
            val textColor = if (enabled) {
                backgroundColor
            } else {
                DispatcherProvider.disabledTextColor(composerImpl.l(j_2.a) as e0.f_2)
            }
            composerImpl.t(false)
            val textStyle = buttonTextStyle(composerImpl.l(androidx.compose.material.n0_2.b) as n0_2, composerImpl)
            // With no modifier passed, disabled shows only through the color, not through the 0.4
            // value that the quaternary and tertiary labels use.
            m0_2.b(
                text, null, textColor, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65018
            )
        }
    }
}
