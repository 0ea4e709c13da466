/*
 * Int callback that ignores its index and does nothing when invoked.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphDayBarChartClosure : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
