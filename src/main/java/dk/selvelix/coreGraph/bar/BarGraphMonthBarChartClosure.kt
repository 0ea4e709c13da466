/*
 * Int predicate that returns true for every index it is asked about.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphMonthBarChartClosure : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = true
}
