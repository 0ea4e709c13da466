/*
 * Int predicate that is true only below zero: -1 gives true, 1 false.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphWeekBarChartClosure2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it < 0
}
