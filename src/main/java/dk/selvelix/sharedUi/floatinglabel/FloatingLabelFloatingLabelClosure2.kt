/*
 * Stores every argument of one FloatingLabel call and, when invoked, calls FloatingLabel again
 * with the same values.
 */
package dk.selvelix.sharedUi.floatinglabel

import j0.f_2
import r5.b0_2
import u0.k_2

@Suppress("ParameterWrapping")
internal class FloatingLabelFloatingLabelClosure2(
    val modifier: k_2,
    val label: String,
    val enabled: Boolean,
    val fontSize: Float,
    val textColor: Long,
    val iconColor: Long,
    val onClick: Function0<Unit>,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val changed: Int,
    val changedSecond: Int,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        // The changed parameter is shadowed by this.changed; only the captured value, with its
        // lowest bit set, goes through b0_2.Y, while changedSecond is passed as it is.
        val change = b0_2.Y(this.changed or 1)
        FloatingLabel(
            modifier,
            label,
            enabled,
            fontSize,
            textColor,
            iconColor,
            onClick,
            horizontalPadding,
            verticalPadding,
            composer,
            change,
            changedSecond,
        )
    }
}
