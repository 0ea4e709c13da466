/*
 * Int predicate that accepts every index because it always returns true.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphDayBarChartClosure2 : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = true
}
