/*
 * Builds a FloatingLabelContent from the captured text and icon settings and passes it, wrapped by
 * k8.a_2.A, to CustomButton, using the modifier returned by r_2.h(modifier, 30f).
 */
package dk.selvelix.sharedUi.floatinglabel

import androidx.compose.runtime.d_2
import j0.f_2
import u0.k_2
import u1.w_2

@Suppress("ParameterWrapping")
internal class FloatingLabelFloatingLabelClosure(
    val modifier: k_2,
    val fontSize: Float,
    val label: String,
    val textColor: Long,
    val textStyle: w_2,
    val showIcon: Boolean,
    val iconScale: Float,
    val iconColor: Long,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        // Unless the masked changed bits equal 2 and composer.B() is true, the button is built
        // again; otherwise only P() runs.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            val height = 30f
            val sizedModifier =
                androidx.compose.foundation.layout.r_2.h(
                    modifier,
                    height,
                )
            val originalColor =
                FloatingLabelContent(
                    fontSize,
                    label,
                    textColor,
                    textStyle,
                    showIcon,
                    iconScale,
                    iconColor,
                )
            // A new FloatingLabelContent is made on each invocation and passed with key 1150062200
            // and true.
            val content = k8.a_2.A(composer, 1150062200, true, originalColor)
            CustomButton(sizedModifier, content, composer, 48, 0)
        } else {
            (composer as d_2).P()
        }
    }
}
