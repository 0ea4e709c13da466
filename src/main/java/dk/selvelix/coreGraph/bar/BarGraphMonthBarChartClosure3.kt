/*
 * Float-to-String formatter that passes each value straight to formatFloat.
 */
package dk.selvelix.coreGraph.bar

import format.formatFloat

internal object BarGraphMonthBarChartClosure3 : (Float) -> String {
    override fun invoke(value: Float): String = value.formatFloat()
}
