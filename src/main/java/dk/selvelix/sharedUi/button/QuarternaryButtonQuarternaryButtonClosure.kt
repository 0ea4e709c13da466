/*
 * Draws a quaternary button's label through m0_2.b, using DispatcherProvider.buttonContentColor
 * and buttonTextStyle, both read from composer locals with no W group around the reads.
 */
package dk.selvelix.sharedUi.button

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.draw.b_2
import app.flow.transform.n0_2
import f2.h_2
import j0.e2_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import theme.DispatcherProvider
import typography.buttonTextStyle
import u0.i_2
import v.l0_2

internal class QuarternaryButtonQuarternaryButtonClosure(
    val text: String,
    val enabled: Boolean,
) : Lambda<Unit>(3), (l0_2, f_2, Int) -> Unit {

    override fun invoke(rowScope: l0_2, composer: f_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            composer.P()
        } else {
            val colorsLocal: e2_2 = j_2.a
            val composerImpl = composer as d_2
            val textColor = DispatcherProvider.buttonContentColor(composerImpl.l(colorsLocal) as e0.f_2)
            val textStyle = buttonTextStyle(composerImpl.l(androidx.compose.material.n0_2.b) as n0_2, composer)
            // Disabled changes only this value, 1.0 versus 0.4; color and style are the same in
            // both states.
            val textModifier = b_2.a(i_2.b, if (enabled) 1.0f else 0.4f)
            // Mask 65016 matches the tertiary label, which also passes a modifier; the small label
            // passes none and uses 65018, which differs only in the bit of value 2.
            m0_2.b(
                text, textModifier, textColor, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65016
            )
        }
    }
}
