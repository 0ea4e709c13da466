/*
 * Recomposes DottedCircularGraph by calling it again with the arguments captured when the closure
 * was built, together with the Composer it is given.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class DottedCircularGraphDottedCircularGraphClosure2(
    private val modifier: Modifier,
    private val color: Color,
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val padding: Dp,
    private val dashLength: Float,
    private val gapLength: Float,
    private val changedFlags: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set in the captured changed flags before the call, so the callee treats this
        // call as forced rather than skippable. The incoming Int is not used.
        DottedCircularGraph(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
            trackColor = trackColor,
            padding = padding,
            dashLength = dashLength,
            gapLength = gapLength,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultsFlags
        )
    }
}
