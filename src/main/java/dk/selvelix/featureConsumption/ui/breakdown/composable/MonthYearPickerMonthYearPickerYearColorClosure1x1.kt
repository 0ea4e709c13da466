package dk.selvelix.featureConsumption.ui.breakdown.composable

import a1.s_2
import java.time.LocalDate

/**
 * Picks the color of a year entry depending on whether its date lies within [minDate]..[maxDate].
 */
internal class MonthYearPickerMonthYearPickerYearColorClosure1x1(
    val monthValue: String,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val monthNames: List<String>,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        val year = p1 as Number
        val newDate = LocalDate.of(year.toInt(), positionOf(monthValue, monthNames), 1)
        // This mirrors the test used when a year is picked, so the color matches whether that pick
        // would be forwarded.
        val isEnabled = !(newDate < minDate || newDate > maxDate)
        return s_2(if (isEnabled) s_2.b else s_2.c)
    }
}
