/*
 * Formats a float for display with NumberFormats.formatFloat. The pair's first and second ints are
 * passed in that order as the two formatting arguments.
 */
package dk.selvelix.featureWidgets.ui.consumption

import app.format.NumberFormats
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal class ConsumptionWidgetContentGraphViewClosure1x1x1(
    private val pair: Pair<Int, Int>,
) : Lambda<String>(1),
    (Float) -> String {
    override fun invoke(float: Float): String = NumberFormats.formatFloat(float, pair.first, pair.second)
}
