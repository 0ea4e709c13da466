package dk.selvelix.featureConsumption.ui.breakdown.composable

import java.time.LocalDate

/**
 * Builds the date for the picked year and forwards it only when it lies within [minDate]..[maxDate].
 */
internal class MonthYearPickerMonthYearPickerClosure1x4(
    val monthValue: String,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val onDateSelected: (LocalDate) -> Unit,
    val monthNames: List<String>,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        val year = p1 as Number
        // toInt truncates the year, so 2023.7 becomes 2023.
        val newDate = LocalDate.of(year.toInt(), positionOf(monthValue, monthNames), 1)
        // The bounds are inclusive on the 1st of the month. Out-of-range picks are dropped without
        // any callback.
        if (!(newDate < minDate || newDate > maxDate)) {
            onDateSelected.invoke(newDate)
        }
        return Unit
    }
}
