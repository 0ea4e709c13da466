/*
 * Int predicate that always answers true, whatever index it receives.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphWeekBarChartClosure : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = true
}
