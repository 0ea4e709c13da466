/*
 * Draws a bar chart from a caller-filled list of positioned bars, with a label under each bar and
 * the selected bar highlighted. Callers set bars, maxValue, chartHeight, barWidth and
 * selectedIndex directly, and none of these redraws the view, so the caller must invalidate it
 * afterwards. onDraw reuses three shared paints, recolouring them for each bar before handing the
 * geometry to drawBar.
 */
package dk.selvelix.featureWidgets.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.toArgb
import dk.selvelix.R
import chart.Bar
import dk.selvelix.featureWidgets.ui.view.Dimens

class BarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Each entry pairs a bar's x position with its data; the list order gives the index that is
     * compared with selectedIndex.
     */
    val bars = mutableListOf<Pair<ChartPosition, Bar>>()
    var maxValue: Float = 0f
    var chartHeight: Float = 0f
    var barWidth: Float= 0f
    var barCount: Int = 0
    /**
     * Null means nothing is selected, and every bar then uses its full colours.
     */
    var selectedIndex: Int? = null
    val labelGap = dpToPx(2f)
    private val labelTextHeight = dpToPx(7f)
    
    private val labelPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = dpToPx(11f)
        color = context.getColor(R.color.brand_grey_40)
        textAlign = Paint.Align.CENTER
    }
    
    private val fillPaint = Paint().apply {
        color = context.getColor(R.color.brand_strong_purple)
    }
    
    private val strokePaint = Paint().apply {
        color = context.getColor(R.color.brand_grey_10)
    }

    private val radii = floatArrayOf (
        Dimens.radius, Dimens.radius, Dimens.radius, Dimens.radius, // top
        0f, 0f, 0f, 0f // bottom
        )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list draws nothing, not even labels.
        if(bars.isEmpty()) return
        bars.forEachIndexed { i, data ->
            val (position, bar) = data
            val x = position.x
            val ratio = bar.value / maxValue
            // Height scales with value over maxValue: chartHeight 200, value 30 and maxValue 120
            // give 50. Negative values clamp to zero.
            val barHeight = (chartHeight * ratio).coerceAtLeast(0f)

            val xHourlyTitle = x + barWidth / 2
            // Labels sit below the chart area, centred on their bar.
            val yHourlyTitle = chartHeight + Dimens.labelOffset
            labelPaint.color = context.getColor(when(selectedIndex) {
                i -> R.color.brand_grey_100
                else -> R.color.brand_grey_40
            })
            canvas.drawTextAligned(bar.label, xHourlyTitle, yHourlyTitle, labelPaint, Paint.Align.CENTER)

            val width = barWidth
            val availableHeight = chartHeight
            val isForecasted = true
            // A bar keeps its normal colour when nothing is selected or when it is the selected
            // bar; while a selection exists, the other bars switch to unselectedColor.
            fillPaint.color = when(selectedIndex) {
                null, i -> bar.color
                else -> bar.unselectedColor
            }.toArgb()

            // The stroke follows the same selection rule, using the forecasted colour pair.
            strokePaint.color = when(selectedIndex) {
                null, i -> bar.forecastedSelectedColor
            else -> bar.forecastedColor
            }.toArgb()

            drawBar(
                canvas, x, isForecasted,
                width, barHeight, chartHeight,
                availableHeight, fillPaint, strokePaint,
                radii
            )
        }
    }
}
