/*
 * Turns a year item into its label, truncating any Number to Int.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

internal object MonthYearPickerMonthYearPickerClosure1x3 : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val int = p1 as Number
        return int.toInt().toString()
    }
}
