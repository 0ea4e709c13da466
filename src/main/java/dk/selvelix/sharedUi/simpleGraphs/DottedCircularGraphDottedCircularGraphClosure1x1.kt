/*
 * Draws a progress ring as a flat disc with a row of round dots on top. The dots run along an arc
 * that starts at the top and goes clockwise. The closure is handed a DrawScope, and everything
 * runs with that scope as receiver so that Dp values convert to pixels at the scope's density. It
 * fills the disc first and then draws the dotted arc through the canvas with a custom Paint, so
 * the dots always land on top of the disc.
 */
package dk.selvelix.sharedUi.simpleGraphs

import android.graphics.PathDashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp

class DottedCircularGraphDottedCircularGraphClosure1x1(
    private val strokeWidth: Dp,
    private val offset: Dp,
    private val color: Color,
    private val dashColor: Color,
    private val dashSpacing: Float,
    private val progress: Float,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            val center = Offset(size.width / 2f, size.height / 2f)

            // Leaves room for the stroke and the extra offset, e.g. width 200px, stroke 10px,
            // offset 5px gives (200 - 10) / 2 - 5 = 90px.
            val arcRadius = ((size.width - strokeWidth.toPx()) / 2f) - offset.toPx()
            // Only the width sets this radius, and the disc is centred by default, so it reaches
            // the left and right edges of the draw area.
            drawCircle(
                radius = size.width / 2f,
                color = color
            )

            val paint = Paint()
            paint.color = dashColor
            // The path effect is applied to the stroked outline of the arc, so the Paint must be
            // in Stroke mode for the dots to follow the arc.
            paint.style = PaintingStyle.Stroke
            // A round dot is stamped along the arc, advancing strokeWidth * dashSpacing each time
            val dot = Path()
            // Rect(center, radius) spans twice the radius on each axis, so each dot is twice
            // strokeWidth across, centred on the arc line.
            dot.addOval(Rect(center = Offset.Zero, radius = strokeWidth.toPx()))
            // Phase 0 puts the first dot at the arc's start angle, and ROTATE turns each stamp to
            // match the direction of the path.
            paint.pathEffect = PathDashPathEffect(
                dot.asAndroidPath(),
                strokeWidth.toPx() * dashSpacing,
                0f,
                PathDashPathEffect.Style.ROTATE
            ).asComposePathEffect()

            // With a start of -90 degrees the arc begins at the top, e.g. progress 0.25 sweeps 90
            // degrees and ends at the right-hand side.
            drawIntoCanvas { canvas ->
                canvas.drawArc(
                    rect = Rect(center = center, radius = arcRadius),
                    startAngle = -90f,
                    sweepAngle = (progress * 360),
                    useCenter = false,
                    paint = paint
                )
            }
        }
    }
}
