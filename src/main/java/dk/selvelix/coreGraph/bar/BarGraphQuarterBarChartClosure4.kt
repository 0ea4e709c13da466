/*
 * Stores eleven QuarterBarChart arguments, two change-flag words and a default mask, so this
 * (Composer, Int) callback can call the chart again with identical inputs.
 */
package dk.selvelix.coreGraph.bar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-runs QuarterBarChart with the captured arguments when its scope restarts.
internal class BarGraphQuarterBarChartClosure4(
    val modifier: Modifier,
    val values: Map<Int, Float>,
    val maxValue: Float,
    val label: String?,
    val visibilityCheck: (Int) -> Boolean,
    val negativeCheck: (Int) -> Boolean,
    val labelFormatter: (Float) -> String,
    val valueFormatter: (Float) -> String,
    val colorProvider: (Int) -> Color?,
    val barWidth: Float,
    val onBarClick: ((Int) -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is never read, so the caller contributes only the composer.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed has its lowest bit set by the OR before updateChangedFlags, so 2 becomes 3;
        // changed1 is not ORed and default goes through untouched.
        QuarterBarChart(
            modifier,
            values,
            maxValue,
            label,
            visibilityCheck,
            negativeCheck,
            labelFormatter,
            valueFormatter,
            colorProvider,
            barWidth,
            onBarClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default,
        )
    }
}
