/*
 * Stores the modifier, content and flags of one CustomButton call and, when invoked, calls
 * CustomButton again with them.
 */
package dk.selvelix.sharedUi.floatinglabel

import j0.f_2
import r5.b0_2
import u0.k_2
import v.l0_2

@Suppress("ParameterWrapping")
internal class FloatingLabelCustomButtonClosure(
    val modifier: k_2,
    val content: Function3<l0_2, f_2, Int, Unit>,
    val changed: Int,
    val flags: Int,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed1: Int,
    ) {
        // changed1 is ignored; the captured changed value gets its lowest bit set before it goes
        // through b0_2.Y.
        val modifiedChanged = b0_2.Y(this.changed or 1)
        CustomButton(modifier, content, composer, modifiedChanged, flags)
    }
}
