/*
 * Marks the shared date picker as shown and records Right in selectedPicker. This mirrors the
 * Left-side closure, writing the same two caller-owned MutableStates.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.MutableState

internal class BreakdownScreenDateSelectorRowClosure1x3x1(
    private val pickerVisible: MutableState<Boolean>,
    private val selectedPicker: MutableState<SelectedDatePicker>,
) : () -> Unit {
    override fun invoke() {
        pickerVisible.value = true
        selectedPicker.value = SelectedDatePicker.Right
    }

}
