package dk.selvelix.featureConsumption.ui.breakdown.composable

import java.time.LocalDate

/**
 * Builds the date for the picked month and forwards it only when it lies within [minDate]..[maxDate].
 */
internal class MonthYearPickerMonthYearPickerClosure1x2(
    val year: Int,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val onDateSelected: (LocalDate) -> Unit,
    val monthNames: List<String>,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        val month = p1 as String
        // If positionOf falls outside 1..12, LocalDate.of throws DateTimeException.
        val newDate = LocalDate.of(year, positionOf(month, monthNames), 1)
        // Both bounds are inclusive, and the date is the 1st, so a minDate of 2023-03-15 rejects
        // March 2023.
        if (!(newDate < minDate || newDate > maxDate)) {
            onDateSelected.invoke(newDate)
        }
        return Unit
    }
}
