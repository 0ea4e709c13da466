/*
 * Draws a tertiary button's label through m0_2.b with a text style built here rather than taken
 * from buttonTextStyle. The style uses DispatcherProvider.tertiaryTextColor, weight z1.s_2.e,
 * appFontFamily, and size 17 with line height 20 via DispatcherProvider.toSp. The color argument
 * to m0_2.b comes separately from the n_2.a local.
 */
package dk.selvelix.sharedUi.button

import a1.s_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.draw.b_2
import app.flow.transform.n0_2
import f2.h_2
import j0.c0_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import theme.DispatcherProvider
import typography.appFontFamily
import u0.i_2
import u1.q_2
import u1.w_2
import v.l0_2

internal class TertiaryButtonTertiaryButtonClosure(
    val text: String,
    val enabled: Boolean,
) : Lambda<Unit>(3), (l0_2, f_2, Int) -> Unit {

    override fun invoke(rowScope: l0_2, composer: f_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            composer.P()
        } else {
            val contentColorLocal: c0_2 = n_2.a
            val composerImpl = composer as d_2
            // Both this value and textColor reach m0_2.b, one as the color argument and one inside
            // textStyle.
            val contentColor = (composerImpl.l(contentColorLocal) as s_2).a
            val typography = composerImpl.l(androidx.compose.material.n0_2.b) as n0_2
            // Only the style building sits between this W and the t(false) below; the locals above
            // are read outside it.
            composerImpl.W(-463320714)
            val textColor = DispatcherProvider.tertiaryTextColor(composerImpl.l(j_2.a) as e0.f_2)
            val fontFamily = appFontFamily
            val fontWeight = z1.s_2.e
            val fontSize = DispatcherProvider.toSp(17)
            val lineHeight = DispatcherProvider.toSp(20)
            val platformStyle = q_2(false)
            val textStyle = w_2(textColor, fontSize, fontWeight, fontFamily, 0L, lineHeight, platformStyle, 0, 16121816)
            composerImpl.t(false)
            // The value is 1.0 when enabled and 0.4 when disabled, as in the quaternary label.
            val textModifier = b_2.a(i_2.b, if (enabled) 1.0f else 0.4f)
            m0_2.b(
                text, textModifier, contentColor, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65016
            )
        }
    }
}
