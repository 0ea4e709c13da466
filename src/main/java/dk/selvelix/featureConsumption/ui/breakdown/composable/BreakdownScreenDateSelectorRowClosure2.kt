/*
 * Calls DateSelectorRow again with the captured picker states, screen state and composer, and
 * ignores its int argument. The stored changed value is ORed with 1 before
 * ComposeUtils.updateChangedFlags, so 2 becomes 3.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.consumption.breakdown.ScreenState
import util.ComposeUtils

internal class BreakdownScreenDateSelectorRowClosure2(
    private val pickerVisible: MutableState<Boolean>,
    private val selectedPicker: MutableState<SelectedDatePicker>,
    private val contentState: ScreenState,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, value: Int) {
        DateSelectorRow(pickerVisible, selectedPicker, contentState, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }

}
