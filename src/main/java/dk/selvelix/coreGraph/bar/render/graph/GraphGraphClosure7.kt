/*
 * Holds every argument of one Graph call and replays that exact call, with the values captured at
 * construction, each time the lambda is invoked.
 */
package dk.selvelix.coreGraph.bar.render.graph

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.selvelix.coreGraph.bar.GraphType
import u0.k_2

/**
 * Each stored field is immutable, so repeated invocations call Graph with identical values, and
 * new data needs a new instance.
 */
internal class GraphGraphClosure7(
    private val chart: k_2,
    private val graphType: GraphType,
    private val labels: Map<*, *>,
    private val pageColor: Color,
    private val barColor: Color,
    private val labelColor: Color,
    private val axisColor: Color,
    private val highlightColor: Color,
    private val barWidth: Float,
    private val barSpacing: Float,
    private val labelSize: Float,
    private val strokeWidth: Float,
    private val labelTypeface: Typeface,
    private val animated: Boolean,
    private val unit: String,
    private val formatter: ((Float) -> String)?,
    private val labelFormatter: ((Int) -> String)?,
    private val valueFormatter: (Float) -> String,
    private val titleFormatter: ((Float) -> String)?,
    private val tickFormatter: (Float) -> String,
    private val padding: Float,
    private val maxValue: Float?,
    private val valueLabelFormatter: ((Int) -> String)?,
    // Change and default flags of the restarted call
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go to Graph by position in declaration order, chart first and
        // valueLabelFormatter last, so a reordered or inserted parameter must be matched here. The
        // nullable formatters pass through unchanged, null included.
        Graph(
            chart,
            graphType,
            labels,
            pageColor,
            barColor,
            labelColor,
            axisColor,
            highlightColor,
            barWidth,
            barSpacing,
            labelSize,
            strokeWidth,
            labelTypeface,
            animated,
            unit,
            formatter,
            labelFormatter,
            valueFormatter,
            titleFormatter,
            tickFormatter,
            padding,
            maxValue,
            valueLabelFormatter
        )
    }
}
