/*
 * Float-to-String formatter that simply delegates each value to formatFloat.
 */
package dk.selvelix.coreGraph.bar

import format.formatFloat

internal object BarGraphDayBarChartClosure4 : (Float) -> String {
    override fun invoke(value: Float): String = value.formatFloat()
}
