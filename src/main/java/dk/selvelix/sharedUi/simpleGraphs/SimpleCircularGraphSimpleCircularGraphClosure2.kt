/*
 * Calls SimpleCircularGraph again with its captured modifier, size, stroke, colours, cap and
 * content lambda, plus the given Composer, so the graph can recompose with the same inner content.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

class SimpleCircularGraphSimpleCircularGraphClosure2(
    private val modifier: Modifier,
    private val size: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
    private val strokeCap: StrokeCap,
    private val backgroundColor: Color,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The captured flags get bit 0 set to force the call, and the defaults flags pass through
        // unchanged. The incoming Int is not used.
        SimpleCircularGraph(
            modifier = modifier,
            size = size,
            strokeWidth = strokeWidth,
            color = color,
            strokeCap = strokeCap,
            backgroundColor = backgroundColor,
            content = content,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultsFlags
        )
    }
}
