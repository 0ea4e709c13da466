/*
 * Draws a progress arc that starts at the top and sweeps clockwise by progress times 360 degrees.
 * The arc is drawn as a stroke with the captured cap. Its bounding square is shrunk and shifted by
 * half a stroke, so the stroke stays inside a size-by-size area measured from the scope's top-left
 * corner.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class SimpleCircularGraphDrawProgressClosure1x1(
    private val strokeWidth: Dp,
    private val progress: Float,
    private val size: Dp,
    private val strokeCap: StrokeCap,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {

        // toPx needs a density, so the stroke width is converted inside the DrawScope.
        val stroke = p1.run {
            Stroke(width = strokeWidth.toPx(), cap = strokeCap)
        }
        // Read outside DrawScope, whose own size would shadow it
        val diameter = size - strokeWidth

        // E.g. size 48dp, stroke 4dp gives a diameter of 44dp at offset (2dp, 2dp), so the stroke
        // covers 0 to 48dp on each axis; progress 0.5 sweeps 180 degrees and ends at the bottom.
        p1.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 360 * progress,
            useCenter = false,
            size = p1.run {
                Size(
                    width = diameter.toPx(),
                    height = diameter.toPx()
                )
            },
            topLeft = p1.run {
                Offset(
                    x = strokeWidth.toPx() / 2,
                    y = strokeWidth.toPx() / 2
                )
            },
            style = stroke
        )
    }
}
