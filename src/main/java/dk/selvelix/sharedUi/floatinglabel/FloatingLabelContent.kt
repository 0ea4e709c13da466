/*
 * Draws the floating label's inner content. It calls m0_2.b with label, textColor, an sp value
 * derived from fontSize, and textStyle. Only when showIcon is true does it add the
 * ic_arrow_floating_label drawable, passing a value derived from iconColor. The icon's size is
 * ShadowLayers.iconSize multiplied by iconScale, so iconScale 1.0 keeps the base size and 0.5
 * halves it. FloatingLabelFloatingLabelClosure builds this object and passes it, wrapped by
 * k8.a_2.A, to CustomButton.
 */
package dk.selvelix.sharedUi.floatinglabel

import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import j0.f_2
import shadowlayers.ShadowLayers
import u0.i_2
import u1.w_2
import v.l0_2

/** Composable lambda that renders the label text and, optionally, the arrow icon of the floating label. */
internal class FloatingLabelContent(
    val fontSize: Float,
    val label: String,
    val textColor: Long,
    val textStyle: w_2,
    val showIcon: Boolean,
    val iconScale: Float,
    val iconColor: Long,
) : Function3<l0_2, f_2, Int, Unit> {
    override fun invoke(
        scope: l0_2,
        composer: f_2,
        changed: Int,
    ) {
        // When the changed bits masked with 0x51 equal 16 and composer.B() is true, only P() runs
        // and nothing is drawn; this test differs from the 11-and-2 test the closures use.
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val labelModifier =
                androidx.compose.foundation.layout.a_2.v(
                    i_2.b,
                    0.0f,
                    1.0f,
                    0.0f,
                    0.0f,
                    13,
                )
            // fontSize feeds only this sp value; the label's other settings come from textStyle
            // and textColor.
            val sp = k8.a_2.G0(fontSize)
            val softwrap = f2.h_2(3)
            m0_2.b(
                label,
                labelModifier,
                textColor,
                sp,
                null,
                null,
                null,
                0L,
                null,
                softwrap,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65008,
            )
            // When showIcon is false only the text is emitted, and iconScale and iconColor are not
            // used.
            if (showIcon) {
                val iconModifier =
                    androidx.compose.foundation.layout.a_2.v(
                        i_2.b,
                        4f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                // For example, iconScale 1.5 with an iconSize of 16 passes 24 to r_2.n.
                val sized =
                    androidx.compose.foundation.layout.r_2.n(
                        iconModifier,
                        (ShadowLayers.iconSize * iconScale),
                    )
                val icon =
                    k8.a_2.X1(
                        R.drawable.ic_arrow_floating_label,
                        composer,
                    )
                androidx.compose.foundation.e_2.c(
                    icon,
                    sized,
                    rq.r_2.t,
                    xn.a_2.M,
                    s9.e_2.h(iconColor, 5),
                    composer,
                    27696,
                    32,
                )
            }
        }
    }
}
