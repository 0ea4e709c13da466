package dk.selvelix.featureWidgets.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Where a bar of [BarsView] starts: its left edge. */
typealias ChartPosition = Offset

/** The chart views' measures, in pixels. */
object Dimens {
    /** The radius of the bars' top corners. */
    val radius = dpToPx(4f)

    /** From the bars' bottom down to their labels' baseline. */
    val labelOffset = dpToPx(14f)

    /** Between the plot and the values at its right. */
    val labelMargin = dpToPx(6f)

    /** The height kept under the bars for their labels. */
    val textBottomInset = dpToPx(20f)
}

/** [dp] in pixels of this screen. */
fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/** This many dp in whole pixels. */
fun Int.dpToPx(): Int = dpToPx(toFloat()).roundToInt()

/** This many pixels in dp. */
fun Int.toDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp

/** The view at the root of [layout], inflated on its own. */
@Suppress("UNCHECKED_CAST")
fun <T : View> inflateLayout(context: Context, layout: Int): T = LayoutInflater.from(context).inflate(layout, null, false) as T

/** The view laid out at [width] by [height] pixels and drawn into a bitmap (a widget shows views as images). */
fun View.toBitmap(width: Int, height: Int): Bitmap {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}

/** Draws [text] with its baseline at [y], aligned to [x] as [align] says. */
fun Canvas.drawTextAligned(text: String, x: Float, y: Float, paint: Paint, align: Paint.Align) {
    paint.textAlign = align
    drawText(text, x, y, paint)
}

/** Draws a bar standing on [bottom] at [x]: behind it, if [withTrack], its track of [trackHeight]; corners by [radii]. */
fun drawBar(
    canvas: Canvas,
    x: Float,
    withTrack: Boolean,
    width: Float,
    height: Float,
    trackHeight: Float,
    bottom: Float,
    fillPaint: Paint,
    trackPaint: Paint,
    radii: FloatArray,
) {
    fun bar(barHeight: Float, paint: Paint) {
        if (barHeight <= 0f) return
        canvas.drawPath(Path().apply { addRoundRect(RectF(x, bottom - barHeight, x + width, bottom), radii, Path.Direction.CW) }, paint)
    }
    if (withTrack) bar(trackHeight, trackPaint)
    bar(height, fillPaint)
}
