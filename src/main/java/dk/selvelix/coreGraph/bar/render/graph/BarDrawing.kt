package dk.selvelix.coreGraph.bar.render.graph

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp

/** The radius of the bars' top corners. */
val BarCornerRadius = 4.dp

/** Draws a bar of [height] standing on the chart's bottom at [x], rounded at the top, outlined by [stroke] if it has one. */
fun DrawScope.drawBar(
    x: Float,
    color: Color,
    width: Float,
    height: Float,
    chartHeight: Float,
    stroke: Stroke?,
    strokeColor: Color,
) {
    val radius = CornerRadius(BarCornerRadius.toPx(), BarCornerRadius.toPx())
    val bar =
        Path().apply {
            addRoundRect(
                RoundRect(
                    left = x,
                    top = chartHeight - height,
                    right = x + width,
                    bottom = chartHeight,
                    topLeftCornerRadius = radius,
                    topRightCornerRadius = radius,
                ),
            )
        }
    drawPath(bar, color)
    if (stroke != null) {
        drawPath(bar, strokeColor, style = stroke)
    }
}

/** Draws the vertical line that parts the bar at [x] from the next one, from the top down to [bottom]. */
fun DrawScope.drawGridLine(
    x: Float,
    bottom: Float,
    barWidth: Float,
    spacing: Float,
    color: Color,
    strokeWidth: Float,
) {
    val lineX = x + barWidth + spacing / 2
    drawLine(color, Offset(lineX, 0f), Offset(lineX, bottom), strokeWidth)
}

/** Draws [text] with its baseline at [y], aligned to [x] as [align] says. */
fun DrawScope.drawLabel(
    text: String,
    x: Float,
    y: Float,
    paint: TextPaint,
    align: Paint.Align,
) {
    val alignedPaint = TextPaint(paint).apply { textAlign = align }
    drawIntoCanvas { it.nativeCanvas.drawText(text, x, y, alignedPaint) }
}

/** The view configuration of [metrics] with a long-press timeout of 130 ms. */
class ForwardingMetrics(metrics: ViewConfiguration) : ViewConfiguration by metrics {
    override val longPressTimeoutMillis: Long get() = 130L
}
