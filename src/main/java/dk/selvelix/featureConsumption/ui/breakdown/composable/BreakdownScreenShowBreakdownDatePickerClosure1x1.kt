/*
 * Turns a picked date into a view action and sends it to onEvent. Right yields
 * SecondDatePickerDismissed(date); any other picker value, Left included, yields
 * FirstDatePickerDismissed(date).
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.FirstDatePickerDismissed
import app.consumption.breakdown.SecondDatePickerDismissed
import app.consumption.breakdown.ViewAction
import java.time.LocalDate

internal class BreakdownScreenShowBreakdownDatePickerClosure1x1(
    private val onEvent: (ViewAction) -> Unit,
    private val picker: SelectedDatePicker
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val action: ViewAction = if (picker == SelectedDatePicker.Right) {
            SecondDatePickerDismissed(date)
        } else {
            FirstDatePickerDismissed(date)
        }
        onEvent(action)
    }
}
