/*
 * Stores the arguments of one RadioDialog call and, when invoked, calls RadioDialog again with
 * them.
 */
package dk.selvelix.sharedUi.dialog

import j0.f_2
import j0.s0_2
import option.RadioOption
import r5.b0_2

/** Recomposition lambda that calls [RadioDialog] again with the captured arguments. */
@Suppress("ParameterWrapping")
internal class RadioDialogRadioDialogClosure3(
    val options: List<RadioOption>,
    val onSelect: Function1<RadioOption?, Unit>,
    val selectedState: s0_2<Boolean>,
    val changed: Int,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        p2: Int,
    ) {
        // p2 is ignored; the captured changed value, with its lowest bit set, goes through b0_2.Y.
        val change = b0_2.Y(changed or 1)
        RadioDialog(options, onSelect, selectedState, composer, change)
    }
}
