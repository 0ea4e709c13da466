/*
 * Int predicate that is true only for negatives: -4 gives true, 0 false.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphYearBarChartClosure2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it < 0
}
