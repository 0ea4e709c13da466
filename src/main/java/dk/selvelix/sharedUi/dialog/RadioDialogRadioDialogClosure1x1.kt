package dk.selvelix.sharedUi.dialog

import j0.s0_2

/** Lambda that clears the [selectedState] (sets `selectedState.value = false`). */
internal class RadioDialogRadioDialogClosure1x1(
    val selectedState: s0_2<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // This always writes false and never toggles, so repeated calls leave the state false.
        selectedState.value = false
    }
}
