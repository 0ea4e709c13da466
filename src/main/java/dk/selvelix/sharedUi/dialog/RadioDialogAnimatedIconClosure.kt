/*
 * Stores the arguments of one AnimatedIcon call and, when invoked with a composer, calls
 * AnimatedIcon again with them.
 */
package dk.selvelix.sharedUi.dialog

import j0.f_2
import r5.b0_2
import u0.k_2

/** Recomposition lambda that calls [AnimatedIcon] again with the captured arguments. */
@Suppress("ParameterWrapping")
internal class RadioDialogAnimatedIconClosure(
    val modifier: k_2,
    val selected: Boolean,
    val changed: Int,
    val iconId: Int,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed1: Int,
    ) {
        // The incoming changed1 is ignored; the captured changed value, with its lowest bit set,
        // goes through b0_2.Y.
        val change = b0_2.Y(changed or 1)
        AnimatedIcon(change, iconId, composer, modifier, selected)
    }
}
