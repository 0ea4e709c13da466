/*
 * Int predicate that returns true for each index, accepting all of them.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphYearBarChartClosure : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = true
}
