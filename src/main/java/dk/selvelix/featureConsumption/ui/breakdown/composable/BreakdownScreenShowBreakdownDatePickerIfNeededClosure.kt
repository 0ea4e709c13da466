/*
 * Calls ShowBreakdownDatePickerIfNeeded again with the captured screen state, visibility state,
 * picker side, selected and minimum dates and event callback. The int argument p2 is ignored.
 * Unlike the closure for ShowBreakdownDatePicker, no maximum date is captured here. The stored
 * changed value is ORed with 1, so 2 becomes 3, before ComposeUtils.updateChangedFlags.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.consumption.breakdown.ScreenState
import app.consumption.breakdown.ViewAction
import java.time.LocalDate
import util.ComposeUtils

internal class BreakdownScreenShowBreakdownDatePickerIfNeededClosure(
    private val contentState: ScreenState,
    private val pickerVisible: MutableState<Boolean>,
    private val picker: SelectedDatePicker,
    private val selectedDate: LocalDate,
    private val minDate: LocalDate,
    private val onEvent: (ViewAction) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        ShowBreakdownDatePickerIfNeeded(
            contentState = contentState,
            pickerVisible = pickerVisible,
            picker = picker,
            selectedDate = selectedDate,
            minDate = minDate,
            onEvent = onEvent,
            composer = p1,
            changed = ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
