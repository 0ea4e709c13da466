/*
 * Confirm handler for the date dialog: it first sets showDialogState to false, then passes the
 * LocalDate held in selectedDateState to onDateSelected.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import java.time.LocalDate
import runtime.MutableValueState

internal class BreakdownScreenBreakdownDatePickerClosure1x1(
    private val showDialogState: MutableValueState,
    private val selectedDateState: MutableValueState,
    private val onDateSelected: Function1<LocalDate, Unit>
) : Function0<Unit> {
    override fun invoke() {
        showDialogState.setValue(false)
        // The cast throws if the state holds null or a non-date, and by then the dialog flag is
        // already cleared.
        val value = selectedDateState.getValue() as LocalDate
        onDateSelected.invoke(value)
    }
}
