/*
 * Draws a circular progress ring: a grey full-circle track, then a coloured arc starting at twelve
 * o'clock for the consumption percentage. setData turns the percentage into a fraction and picks
 * the arc colour from the intensity state. It does not redraw, so the caller must invalidate the
 * view afterwards. Values over 100% wrap around, and the extra part is drawn as a second, shadowed
 * arc over the first lap.
 */
package dk.selvelix.featureWidgets.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import dk.selvelix.R
import dk.selvelix.sharedEntities.Intensity as ConsumptionState
import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption

class CircleGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    /**
     * A fraction of a full turn, where 1.0 means 100%; it may go above 1.
     */
    private var progress: Float = 0f

    /** Thickness of the ring, in pixels */
    private val strokeWidth = dpToPx(13f)

    /**
     * The paints set their own 13 dp width, which must stay equal to strokeWidth so the inset in
     * drawRing keeps the ring inside the padding.
     */
    private val trackPaint = Paint().apply {
        color = context.getColor(R.color.brand_grey_10)
        strokeWidth = dpToPx(13f)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        strokeWidth = dpToPx(13f)
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private fun drawRing(canvas: Canvas, progress: Float, paint: Paint) {
        // Half of the stroke lies outside the path, so insetting by half keeps the whole stroke
        // inside the padded area.
        val inset = strokeWidth / 2f
        val left = paddingStart.toFloat() + inset
        val top = paddingTop.toFloat() + inset
        val right = canvas.width.toFloat() - paddingEnd.toFloat() - inset
        val bottom = canvas.height.toFloat() - paddingBottom.toFloat() - inset

        val rect = RectF(left, top, right, bottom)
        // A fraction of 0.35 sweeps 126 degrees; drawArc draws the full oval for any sweep of 360
        // or more.
        val sweepAngle = progress * 360f

        canvas.drawArc(
            rect,
            -90f,
            sweepAngle,
            false,
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A value of 100 sweeps far past 360 degrees, so the track is always a complete circle.
        drawRing(canvas, 100f, trackPaint)

        // Clears any shadow left from an earlier draw, so the first lap is drawn flat.
        progressPaint.clearShadowLayer()

        drawRing(canvas, progress, progressPaint)

        if (progress > 1f) {
            progressPaint.setShadowLayer(
                /* radius = */ dpToPx(7f),
                /* dx = */ dpToPx(2f),
                /* dy = */ dpToPx(0f),
                /* shadowColor = */ context.getColor(R.color.black_25)
            )

            // Only the part beyond whole turns is redrawn. For example, 1.35 draws 0.35 (126
            // degrees) with a shadow over the full first lap, while exactly 2.0 gives a zero
            // sweep.
            drawRing(canvas, progress % 1f, progressPaint)
        }
    }

    fun setData(consumption: WidgetCurrentConsumption) {
        // A percentage of 42 becomes 0.42.
        progress = consumption.consumptionPercentage.toFloat() / 100f

        val color = when (consumption.consumptionState) {
            ConsumptionState.NORMAL -> R.color.brand_strong_green
            ConsumptionState.HIGH -> R.color.ui_orange
            ConsumptionState.EXTREME -> R.color.ui_red
        }

        // Only the progress colour changes; the track stays grey.
        progressPaint.color = context.getColor(color)
    }
}
