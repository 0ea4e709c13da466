/*
 * Int predicate that returns true for any index, so nothing is filtered.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphQuarterBarChartClosure : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = true
}
