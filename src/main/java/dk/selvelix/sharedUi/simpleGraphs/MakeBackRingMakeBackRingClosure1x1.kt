/*
 * Draws a single ring outline, centred in the DrawScope, in the captured colour and stroke width.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class MakeBackRingMakeBackRingClosure1x1(
    private val size: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        // Read outside DrawScope, whose own size would shadow it
        val ringSize = size
        p1.apply {
            // The stroke is centred on the radius, so subtracting one stroke width keeps the ring
            // inside size. E.g. size 48dp, stroke 4dp gives a radius of 22dp, so the outer edge
            // sits at 24dp.
            drawCircle(
                color = color,
                radius = (ringSize - strokeWidth).toPx() / 2,
                style = Stroke(width = strokeWidth.toPx())
            )
        }
    }
}
