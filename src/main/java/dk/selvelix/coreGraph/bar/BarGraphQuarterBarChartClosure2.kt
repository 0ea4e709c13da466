/*
 * Int predicate that is true only for negatives: -2 gives true, 5 false.
 */
package dk.selvelix.coreGraph.bar

internal object BarGraphQuarterBarChartClosure2 : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it < 0
}
