/*
 * Stores each LocalDate it receives in dateState, replacing the earlier value;
 * BreakdownScreenBreakdownDatePickerClosure2 uses it as the picker's change callback.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import java.time.LocalDate
import runtime.MutableValueState

internal class DatePickerDateChangeHandler(
    private val dateState: MutableValueState
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        dateState.setValue(date)
    }
}
