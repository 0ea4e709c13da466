/*
 * Calls BreakdownDatePicker again with every captured argument and the given composer, ignoring
 * the changed argument; changedFlags gets bit 0 set before ComposeUtils.updateChangedFlags, e.g. 2
 * becomes 3.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import java.time.LocalDate
import recompose.ComposeUtils
import runtime.Composer
import runtime.MutableValueState

internal class BreakdownScreenBreakdownDatePickerClosure3(
    private val showDialogState: MutableValueState,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val selectedDate: LocalDate,
    private val onDateSelected: Function1<LocalDate, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BreakdownDatePicker(showDialogState, startDate, endDate, selectedDate, onDateSelected, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
    }
}
