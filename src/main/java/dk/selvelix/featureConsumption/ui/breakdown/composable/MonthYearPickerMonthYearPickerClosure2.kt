/*
 * Restart lambda that calls MonthYearPicker again with the same captured arguments, passing the
 * stored changed flags with the lowest bit set.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import j0.f_2
import r5.b0_2
import u0.k_2
import java.time.LocalDate

/**
 * Re-invokes [MonthYearPicker] with the captured arguments on recomposition.
 */
internal class MonthYearPickerMonthYearPickerClosure2(
    val selectedDate: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val onDateSelected: (LocalDate) -> Unit,
    val modifier: k_2,
    val changed: Int,
    val default: Int,
) : (f_2, Int) -> Unit {
    /**
     * The changedFlags argument is ignored; the captured changed and default values are reused on
     * every call.
     */
    override fun invoke(composer: f_2, changedFlags: Int) {
        MonthYearPicker(
            selectedDate,
            minDate,
            maxDate,
            onDateSelected,
            modifier,
            composer,
            b0_2.Y(changed or 1),
            default,
        )
    }
}
