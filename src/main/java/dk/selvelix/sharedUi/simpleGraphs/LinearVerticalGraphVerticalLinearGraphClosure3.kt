/*
 * Calls VerticalLinearGraph again with the captured values list, colours, sizing and animation
 * flag, plus the given Composer. This is how the graph recomposes with the arguments it was first
 * built from.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class LinearVerticalGraphVerticalLinearGraphClosure3(
    private val modifier: Modifier,
    private val values: List<Float>,
    private val lineColor: Color,
    private val fillColor: Color,
    private val animated: Boolean,
    private val strokeWidth: Float,
    private val barSpacing: Float,
    private val minHeight: Float,
    private val maxHeight: Float,
    private val changedFlags: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 in the captured changed flags to force recomposition and passes the defaults
        // flags through unchanged. The incoming Int is ignored.
        VerticalLinearGraph(
            modifier,
            values,
            lineColor,
            fillColor,
            animated,
            strokeWidth,
            barSpacing,
            minHeight,
            maxHeight,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultsFlags,
        )
    }
}
