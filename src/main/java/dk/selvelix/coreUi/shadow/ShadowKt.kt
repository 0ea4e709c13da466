package dk.selvelix.coreUi.shadow

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun Modifier.applyShadow(
    color: Color,
    shadowAlpha: Float,
    shape: CornerSize,
    shadowRadius: Dp,
    offsetY: Dp,
    offsetX: Dp,
    clipToBounds: Boolean,
): Modifier {
    // On API 27 and below the platform elevation shadow is used instead, so color, alpha and
    // offsetX have no effect there.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        if (!clipToBounds) {
            // Elevation takes the larger of offsetY and blur, e.g. offsetY 4.dp with blur 8.dp
            // gives 8.dp.
            val elevation = maxOf(offsetY, shadowRadius)
            shadow(
                elevation = elevation,
                shape = RoundedCornerShape(shape),
            )
        } else {
            // With clipToBounds on these versions, no shadow is drawn at all.
            this
        }
    } else {
        drawBehind {
            // Only the shadow layer carries the requested alpha. The paint fill is fully
            // transparent, so the rounded rect itself never shows.
            val shadowColor = color.copy(alpha = shadowAlpha).toArgb()
            val transparent = color.copy(alpha = 0f).toArgb()
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    this.color = transparent
                    setShadowLayer(
                        shadowRadius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor
                    )
                }

                if (clipToBounds) {
                    // Src writes the paint's pixels over what is below instead of blending with
                    // it.
                    blendMode = BlendMode.Src
                }
            }
            // The corner size is resolved against the drawn size. For example, CornerSize(50) on a
            // 100x40 px box gives a 20 px radius, which makes a pill shape.
            drawContext.canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                shape.toPx(size, this),
                shape.toPx(size, this),
                paint
            )
        }
    }
}

/**
 * Applies a custom shadow to a composable.
 *
 * @param color The color of the shadow.
 * @param alpha The opacity of the shadow (0f to 1f).
 * @param blurRadius Softness of the shadow (0 = sharp edges).
 * @param offsetY Vertical offset of the shadow (positive = downward).
 * @param offsetX Horizontal offset of the shadow (positive = rightward).
 *
 * This modifier adds a shadow using a canvas-drawn shape with corners rounded by 50 percent.
 * Useful when you want precise control over the shadow’s shape, blur, or offset.
 */

fun Modifier.advancedShadowAlpha(
    color: Color = Color.Black,
    alpha: Float = 0F,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    clipToBounds: Boolean = false,
) = applyShadow(
    color = color,
    shadowAlpha = alpha,
    shape = CornerSize(50.coerceIn(0..100)),
    shadowRadius = blurRadius,
    offsetY = offsetY,
    offsetX = offsetX,
    clipToBounds = clipToBounds,
)

/**
 * Applies a custom shadow to a composable.
 *
 * @param color The color of the shadow.
 * @param alpha The opacity of the shadow (0f to 1f).
 * @param radius Corner radius of the affected area.
 * @param blurRadius Softness of the shadow (0 = sharp edges).
 * @param offsetY Vertical offset of the shadow (positive = downward).
 * @param offsetX Horizontal offset of the shadow (positive = rightward).
 *
 * This modifier adds a shadow using a canvas-drawn shape. The shape can be fully rounded (circle), square, or anything in-between based on [radius].
 * Useful when you want precise control over the shadow’s shape, blur, or offset.
 */
fun Modifier.advancedShadowShape(
    color: Color = Color.Black,
    alpha: Float = 0F,
    radius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = applyShadow(
    color = color,
    shadowAlpha = alpha,
    shape = CornerSize(radius),
    shadowRadius = blurRadius,
    offsetY = offsetY,
    offsetX = offsetX,
    clipToBounds = false,
)

/**
 * Applies a customizable inner shadow to a Composable node.
 * Unlike a regular shadow, an inner shadow gives the illusion that the object is cut into or engraved into the background.
 *
 * @param color The color of the inner shadow.
 * @param alpha The opacity of the shadow (0f to 1f).
 * @param cornerRadius Corner radius of the affected area.
 * @param spread How much the shadow extends outward from the shape's edge.
 * @param blurRadius Softness of the shadow (0 = sharp edges).
 * @param offsetY Vertical offset of the shadow (positive = downward).
 * @param offsetX Horizontal offset of the shadow (positive = rightward).
 *
 * Use this when you want to simulate depth or inset visual effects (e.g. inset panels, pressed buttons).
 */
fun Modifier.innerShadow(
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    alpha: Float = 0f,
    offsetX: Dp = 0.dp,
) = drawWithContent {
    // Content is drawn first so the inner shadow layer lands on top of it.
    drawContent()

    val rect = Rect(Offset.Zero, size)
    val paint = Paint()

    drawIntoCanvas {

        paint.color = color.copy(alpha = alpha)
        paint.asFrameworkPaint().apply {
            isAntiAlias = true
        }

        // The layer is composited back with this paint, so its alpha sets the shadow opacity.
        it.saveLayer(rect, paint)

        // This fills the whole shape in the shadow color. The DST_OUT pass below erases the
        // interior, leaving only the rim.
        it.drawRoundRect(
            left = rect.left,
            top = rect.top,
            right = rect.right,
            bottom = rect.bottom,
            radiusX = cornerRadius.toPx(),
            radiusY = cornerRadius.toPx(),
            paint
        )

        paint.asFrameworkPaint().apply {
            // DST_OUT removes layer pixels wherever the next shape is drawn.
            xfermode = (PorterDuffXfermode(PorterDuff.Mode.DST_OUT))

            // The BlurMaskFilter radius must be greater than zero. At zero the cut-out keeps a
            // sharp edge.
            if (blurRadius.toPx() > 0) {
                maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }

        // The cut-out is shifted by the offsets
        val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
        // Only the edge on the offset's side moves. For example, offsetY 4.dp pushes the top edge
        // down 4.dp, so the shadow shows along the top.
        val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
        val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
        val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom

        // The eraser needs full alpha, because DST_OUT keeps destination scaled by one minus the
        // source alpha.
        paint.color = Color.Black

        // Spread shrinks the cut-out by half on each side, e.g. a spread of 8.dp pulls every edge
        // in by 4.dp.
        it.drawRoundRect(
            left = left + spread.toPx() / 2,
            top = top + spread.toPx() / 2,
            right = right - spread.toPx() / 2,
            bottom = bottom - spread.toPx() / 2,
            radiusX = cornerRadius.toPx(),
            radiusY = cornerRadius.toPx(),
            paint
        )

        paint.asFrameworkPaint().apply {
            xfermode = null
            maskFilter = null
        }

        // Restoring composites the shadow layer onto the already drawn content.
        it.restore()
    }
}

/**
 * Applies a custom drop shadow to a composable whose corners are rounded by [cornerRadius].
 *
 * @param color The color of the shadow.
 * @param alpha The opacity of the shadow (0f to 1f).
 * @param cornerRadius Corner radius of the affected area.
 * @param blurRadius Softness of the shadow (0 = sharp edges).
 * @param offsetY Vertical offset of the shadow (positive = downward).
 * @param offsetX Horizontal offset of the shadow (positive = rightward).
 */
fun Modifier.dropShadow(
    color: Color = Color.Black,
    alpha: Float = 0F,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = advancedShadowShape(color, alpha, cornerRadius, blurRadius, offsetY, offsetX)

/** A drop shadow behind a composable whose corners are rounded by [borderRadius]. */
fun Modifier.coloredShadow(
    color: Color = Color.Black,
    alpha: Float = 0F,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
) = advancedShadowShape(color, alpha, borderRadius, shadowRadius, offsetY)
