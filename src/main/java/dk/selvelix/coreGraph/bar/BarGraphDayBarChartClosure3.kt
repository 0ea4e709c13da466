/*
 * Int predicate that is true only for negatives: -1 gives true, 0 false.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphDayBarChartClosure3 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it < 0
}
