/*
 * Calls ShowBreakdownDatePicker again with the captured visibility state, selected, minimum and
 * maximum dates, picker side and event callback, ignoring its int argument. The picker side
 * decides which dismissal action the date later produces. The stored changed value gets bit 1 set
 * before ComposeUtils.updateChangedFlags, so 0 becomes 1.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.consumption.breakdown.ViewAction
import java.time.LocalDate
import util.ComposeUtils

internal class BreakdownScreenShowBreakdownDatePickerClosure2(
    private val pickerVisible: MutableState<Boolean>,
    private val selectedDate: LocalDate,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val picker: SelectedDatePicker,
    private val onEvent: (ViewAction) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        ShowBreakdownDatePicker(
            pickerVisible = pickerVisible,
            selectedDate = selectedDate,
            minDate = minDate,
            maxDate = maxDate,
            picker = picker,
            onEvent = onEvent,
            composer = p1,
            changed = ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
