/*
 * Draws a dashed rounded-rectangle outline onto a Compose draw scope and is passed wherever a
 * (DrawScope) -> Unit block is expected. The stroke width, corner radius and color are fixed when
 * it is built. Each invoke makes a new stroke Paint and draws a single round rect onto the scope's
 * canvas.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal class SummaryItemDashedBorderClosure(
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val color: Color,
) : Lambda<Unit>(1), (DrawScope) -> Unit {

    // Draws a dashed rounded rectangle inset by the stroke width.
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val drawContext = drawContext
            val canvas = drawContext.canvas

            val paint = Paint()
            paint.strokeWidth = strokeWidth.toPx()
            paint.color = color
            paint.style = PaintingStyle.Stroke
            // The dash intervals are raw pixels, not dp: 10px drawn, then 10px skipped, with the
            // pattern starting at phase 0.
            paint.pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

            // The rect is inset by the full stroke width on every side. For example, a 100x40px
            // area with a 2px stroke gives a rect from (2,2) to (98,38). Because a stroke is
            // centred on its path, half the stroke width stays clear of the edge.
            canvas.drawRoundRect(
                left = strokeWidth.toPx(),
                top = strokeWidth.toPx(),
                right = size.width - strokeWidth.toPx(),
                bottom = size.height - strokeWidth.toPx(),
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint,
            )
        }
    }
}
