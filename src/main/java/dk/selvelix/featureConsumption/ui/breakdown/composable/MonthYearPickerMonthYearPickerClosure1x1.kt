/*
 * Turns a month item into its display label; a non-String item fails the cast.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

internal object MonthYearPickerMonthYearPickerClosure1x1 : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val monthYear = p1 as String
        return monthYear.toString()
    }
}
