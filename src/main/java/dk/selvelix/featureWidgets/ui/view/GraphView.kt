/*
 * Draws a bar chart on a Canvas: a bordered plot area, four value labels down the right side,
 * dashed dividers and labels under the bars, and each bar's actual value drawn with a forecast
 * track. updateData is the entry point. It stores the chart settings, derives the axis steps,
 * label sizes, plot rectangle, bar spacing and bar positions into fields, and then invalidates the
 * view. onDraw reads only those fields, so nothing is drawn until updateData has run at least
 * once. The companion's setData calls updateData with the default number formatter.
 */
package dk.selvelix.featureWidgets.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import dk.selvelix.featureWidgets.ui.view.Dimens.radius as cornerRadius
import dk.selvelix.featureWidgets.ui.view.drawBar
import dk.selvelix.featureWidgets.ui.view.Dimens.labelMargin
import dk.selvelix.featureWidgets.ui.view.Dimens.labelOffset
import dk.selvelix.featureWidgets.ui.view.Dimens.textBottomInset
import chart.Bar
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.featureWidgets.ui.view.drawTextAligned as drawLabel
import app.format.NumberFormats.formatFloat
import kotlin.math.max
import dk.selvelix.featureWidgets.ui.view.dpToPx

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Pixel width of one bar. setBarsPadding replaces it for the graph type on every updateData.
     */
    private var barWidth: Float = dpToPx(3.5f)
    /**
     * Horizontal spacing derived in updateData from the plot width and the bar count. It also sets
     * each bar slot's stride, the divider positions and the width handed to drawBar.
     */
    private var barGroupWidth: Float = 0f
    /**
     * Each bar paired with its anchor: x is the bar's left edge, and y is always halfTextHeight.
     */
    private val bars: ArrayList<Pair<Offset, Bar>> = arrayListOf()
    /**
     * Four evenly spaced axis values from zero to the top of the scale, filled by updateData. The
     * last entry is the value that a full-height bar stands for.
     */
    private val axisValues: ArrayList<Float> = arrayListOf()
    private var unit: String = ""
    private var graphType: GraphType? = null
    /**
     * Index of the highlighted bar, or null when none is selected; with null, every bar uses its
     * selected colors.
     */
    private var selectedIndex: Int? = null
    private var valueFormatter: (Float) -> String = { formatFloat(it) }

    /**
     * When every axis value is zero, as with all-zero data, each label shows a dash and the unit
     * instead of a number.
     */
    private val labelFormatter: (Float) -> String = { value ->
        when {
            axisValues.all { it == 0f } -> {
                "– $unit"
            }
            else -> {
                valueFormatter.invoke(value) + " " + unit
            }
        }
    }
    /**
     * Width left for the plot after room is reserved on the right for the widest axis label plus
     * labelMargin.
     */
    private var plotWidth = 0

    // Paints
    private val borderPaint = Paint().apply {
        color = context.getColor(R.color.chart_border)
        strokeWidth = dpToPx(1f)
        strokeCap = Paint.Cap.SQUARE
        style = Paint.Style.STROKE
    }
    private val gridPaint = Paint().apply {
        color = context.getColor(R.color.chart_border)
        strokeWidth = dpToPx(1f)
        style = Paint.Style.STROKE
    }
    private val dividerPaint = Paint().apply {
        color = context.getColor(R.color.chart_divider)
        strokeWidth = dpToPx(1f)
        style = Paint.Style.STROKE
        // Dashes of 10 px drawn with 20 px gaps.
        pathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f)
    }
    private val labelPaint = TextPaint().apply {
        isAntiAlias = true
        // Text size is 11 sp, converted with the system display metrics rather than the view's own
        // resources.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            11f,
            Resources.getSystem().displayMetrics
        )
        color = context.getColor(R.color.brand_grey_60)
        // onDraw sets this to LEFT while it draws the axis labels and never restores CENTER. The
        // drawLabel calls pass their own alignment.
        textAlign = Paint.Align.CENTER
    }
    private val fillPaint = Paint().apply {
        color = context.getColor(R.color.brand_strong_purple)
    }
    private val trackPaint = Paint().apply {
        color = context.getColor(R.color.brand_grey_10)
    }

    // Drawing rects and positions
    private val textBounds = Rect()
    /**
     * Half the height of the top axis label. The plot is inset by this much at the top, so that
     * label, centred on the top edge, is not clipped.
     */
    private var halfTextHeight = 0f
    private var plotBottom = 0f
    private val plotBounds = Rect()

    /**
     * Eight radii, one x/y pair per corner. Only the first two corners are rounded; the last two
     * stay square.
     */
    private val cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        0f, 0f, 0f, 0f
    )

    /**
     * Picks the bar width for the graph type: narrow bars for DAY and MONTH, wider ones for WEEK,
     * QUARTER and YEAR.
     */
    private fun setBarsPadding(type: GraphType) {
        barWidth = when (type) {
            GraphType.DAY -> { dpToPx(3.5f) }
            GraphType.MONTH -> { dpToPx(3.5f) }
            GraphType.WEEK -> { dpToPx(12f)  }
            GraphType.QUARTER -> { dpToPx(12f)  }
            GraphType.YEAR -> { dpToPx(8.5f)  }
        }
    }

    /**
     * Recomputes all layout state from the data and the given view size in pixels, then requests a
     * redraw. data must not be empty, because maxOf throws on an empty list.
     */
    fun updateData(
        data: ArrayList<Bar>,
        graphType: GraphType,
        unit: String,
        width: Int,
        height: Int,
        selectedIndex: Int?,
        valueFormatter: (Float) -> String
    ) {
        this.graphType = graphType
        this.unit = unit
        this.selectedIndex = selectedIndex
        this.valueFormatter = valueFormatter

        setBarsPadding(graphType)

        // The axis is cleared and refilled before any label is measured, because labelFormatter
        // reads axisValues.
        axisValues.clear()
        val value = 1.1f
        val actualMax = data.maxOf { it.value * value }
        val forecastMax = data.maxOf { it.forecast * value }
        val absoluteMax = max(actualMax, forecastMax)
        // Splits the scale into three steps, with the top 10% above the largest actual or forecast
        // value. Example: a largest value of 30 gives 33, so the axis reads 0, 11, 22, 33.
        val max = absoluteMax / 3f

        for (i in 0..3) {
            axisValues.add(i * max)
        }

        // This is measured only after axisValues is filled, since labelFormatter checks those
        // values for the all-zero case.
        val sampleText = labelFormatter.invoke(axisValues.last())
        labelPaint.getTextBounds(sampleText, 0, sampleText.length, textBounds)
        halfTextHeight = textBounds.height() / 2f

        // The widest label decides how much room the right-hand axis needs.
        val maxLabelWidth = axisValues.maxOf { value ->
            val text = labelFormatter.invoke(value)
            labelPaint.measureText(text)
        }

        plotWidth = width - (maxLabelWidth + labelMargin).toInt()
        // The bottom is pushed down by halfTextHeight to match the top inset, then pulled up by
        // textBottomInset, which leaves space for the bar labels drawn below plotBottom.
        plotBottom = height + halfTextHeight - textBottomInset
        plotBounds.set(0, halfTextHeight.toInt(), plotWidth, plotBottom.toInt())

        val totalBars = data.size.toFloat()
        // Splits what the bars leave of the plot width evenly, one share per bar. Example:
        // plotWidth 280 px and 7 bars of 20 px give (280 - 140) / 7 = 20.
        barGroupWidth = (plotWidth - barWidth * totalBars) / totalBars

        bars.clear()
        data.forEachIndexed { index, item ->
            val left = (barGroupWidth + barWidth) * index + barWidth / 2
            bars.add((Offset(left, halfTextHeight) to item))
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until updateData has supplied bars.
        if (bars.isEmpty()) return

        // Draw plot rectangle
        canvas.drawRect(plotBounds, borderPaint)

        // Draw axis values and grid lines
        val totalSteps = axisValues.size - 1
        val availableHeight = plotBottom - halfTextHeight
        // Three equal bands between the top inset and plotBottom, one per axis step.
        val stepPx = availableHeight / totalSteps

        axisValues.forEachIndexed { i, value ->
            val labelX = plotWidth + labelMargin
            // Axis value i sits i steps above plotBottom, so zero lies at the bottom and the top
            // value at the plot's top edge.
            val y = (plotBottom - stepPx * i)
            val label = labelFormatter.invoke(value)
            labelPaint.getTextBounds(label, 0, label.length, textBounds)
            val textY = y + textBounds.height() / 2
            labelPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(label, labelX, textY, labelPaint)

            // The bottom and top values lie on the edges of the border rectangle, so only the two
            // inner levels get a grid line.
            if (i != 0 && i != axisValues.lastIndex) {
                canvas.drawLine(0f, y, plotWidth.toFloat(), y, gridPaint)
            }
        }

        val selected = selectedIndex

        bars.forEachIndexed { i, (pos, data) ->
            val step = i + 1
            val left = pos.x
            val max = axisValues.last()
            val height = plotBottom - halfTextHeight
            // Heights scale against the top axis value. Negative results are clamped to zero, so
            // bars never extend below the plot.
            var barSizePx = data.value / max * height
            if (barSizePx < 0f) barSizePx = 0f
            var forecastPx = data.forecast / max * height
            if (forecastPx < 0f) forecastPx = 0f
            val rounded = data.forecast > 0f

            when (graphType) {
                GraphType.DAY -> {
                    val fontMetrics = labelPaint.fontMetrics
                    // DAY marks every sixth bar. With 24 bars, dividers follow indices 5, 11 and
                    // 17, and labels sit at 0, 6, 12 and 18. The last bar gets neither.
                    if (step % 6 == 0 && bars.lastIndex != i) {
                        val xCenter = left
                        drawDivider(canvas, xCenter, plotBottom + labelOffset, barGroupWidth)
                    }
                    if (i % 6 == 0 && i != bars.lastIndex) {
                        val xCenter = left + barGroupWidth / 2 - fontMetrics.descent
                        val labelText = data.label
                        canvas.drawLabel(labelText, xCenter, plotBottom + labelOffset, labelPaint, Paint.Align.LEFT)
                    }
                }

                GraphType.MONTH -> {
                    // MONTH works the same way in steps of seven, except that the last bar is
                    // still labelled when its index is a multiple of seven.
                    if (step % 7 == 0 && bars.lastIndex != i) {
                        val xCenter = left
                        drawDivider(canvas, xCenter, plotBottom + labelOffset, barGroupWidth)
                    }
                    if (i % 7 == 0) {
                        val xCenter = left + barGroupWidth / 2
                        val labelText = data.label
                        canvas.drawLabel(labelText, xCenter, plotBottom + labelOffset, labelPaint, Paint.Align.LEFT)
                    }
                }

                GraphType.WEEK,
                GraphType.QUARTER,
                GraphType.YEAR -> {
                    // The coarser types put a divider after every bar except the last, and label
                    // each bar centred in its slot.
                    if (bars.lastIndex != i) {
                        val xCenter = left
                        drawDivider(canvas, xCenter, plotBottom + labelOffset, barGroupWidth)
                    }
                    val xCenter = left + barGroupWidth / 2
                    val labelText = data.label
                    canvas.drawLabel(labelText, xCenter, plotBottom + labelOffset, labelPaint, Paint.Align.CENTER)
                }

                null -> {}
            }

            // With a selection, the chosen bar keeps its colors and the others switch to their
            // unselected ones. With no selection, all bars use the selected colors.
            val color = if (selected != null) {
                if (i == selected) data.color else data.unselectedColor
            } else {
                data.color
            }
            // The shared fill and track paints are recoloured for each bar before drawBar uses
            // them.
            fillPaint.color = color.toArgb()

            val track = if (selected != null) {
                if (i == selected) data.forecastedSelectedColor
                else data.forecastedColor
            } else {
                data.forecastedSelectedColor
            }
            trackPaint.color = track.toArgb()

            drawBar(
                canvas,
                left,
                rounded,
                barGroupWidth,
                barSizePx,
                forecastPx,
                plotBottom,
                fillPaint,
                trackPaint,
                cornerRadii
            )
        }
    }

    /**
     * Draws a dashed vertical line from the top inset down to the given bottom. For bar i, x works
     * out to (barGroupWidth + barWidth) × (i + 1), which is half a bar before the next bar's left
     * edge. Example: bar 0's divider lands at 40 px, and bar 1 starts at 50.
     */
    fun drawDivider(
        canvas: Canvas,
        left: Float,
        plotBottom: Float,
        barGroupWidth: Float
    ) {
        val groupCenter = left + barGroupWidth + barWidth / 2
        canvas.drawLine(
            groupCenter,
            halfTextHeight,
            groupCenter,
            plotBottom,
            dividerPaint
        )
    }

    companion object {
        /**
         * Extension on GraphView that calls updateData with formatFloat as the value formatter.
         * Its labels argument becomes the unit text.
         */
        @JvmStatic
        fun GraphView.setData(
            bars: ArrayList<Bar>,
            graphType: GraphType,
            labels: String,
            width: Int,
            height: Int,
            selectedIndex: Int?
        ) {
            val valueFormatter: (Float) -> String = { formatFloat(it) }
            updateData(bars, graphType, labels, width, height, selectedIndex, valueFormatter)
        }
    }
}
