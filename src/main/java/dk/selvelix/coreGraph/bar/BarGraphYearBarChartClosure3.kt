/*
 * Float-to-String formatter that returns whatever formatFloat produces for the value.
 */
package dk.selvelix.coreGraph.bar

import format.formatFloat

internal object BarGraphYearBarChartClosure3 : (Float) -> String {
    override fun invoke(value: Float): String = value.formatFloat()
}
