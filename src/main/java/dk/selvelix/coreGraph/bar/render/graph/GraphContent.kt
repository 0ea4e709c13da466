package dk.selvelix.coreGraph.bar.render.graph

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.dp
import chart.Bar
import chart.Content
import chart.Empty
import chart.Error
import chart.GraphState
import chart.Loading
import chart.barColors
import chart.forecastBarColors
import dk.selvelix.coreGraph.bar.GraphType
import kotlinx.coroutines.delay
import java.math.BigDecimal
import kotlin.math.abs

private val MaxLabelWidth = 80.dp

/** The graph's canvas: the previous, current and next pages side by side, moved by the swipe, beside the value axis of the current page. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GraphContent(
    barGap: Float,
    strokeWidth: Float,
    prevData: GraphState,
    axisMaxValue: Float?,
    currentData: GraphState,
    nextData: GraphState,
    minLabelWidth: Float,
    selectedIndex: Int?,
    prevPage: Int,
    currentPage: Int,
    nextPage: Int,
    graphType: GraphType,
    pagerState: SwipeableState<Int>,
    viewConfiguration: ProvidedValue<ViewConfiguration>,
    labelTextSize: Float,
    labelColor: Color,
    labelTypeface: Typeface,
    valueTextSize: Float,
    valueColor: Color,
    unit: String,
    formatter: (BigDecimal?) -> String?,
    isVisible: MutableState<Boolean>,
    visitedPages: MutableSet<Int>,
    onBarClicked: (Int?) -> Unit,
    onRetry: (Int) -> Unit,
    selectedBackgroundColor: Color,
    animated: Boolean,
    pageWidth: Float,
    gridColor: Color,
    axisColor: Color,
    textMeasurer: TextMeasurer,
    retryIcon: VectorPainter,
    retryText: String,
) {
    val density = LocalDensity.current
    val labelPaint =
        TextPaint().apply {
            isAntiAlias = true
            textSize = with(density) { labelTextSize.dp.toPx() }
            color = labelColor.toArgb()
            textAlign = Paint.Align.LEFT
            typeface = labelTypeface
        }
    val valuePaint =
        TextPaint().apply {
            isAntiAlias = true
            textSize = with(density) { valueTextSize.dp.toPx() }
            color = valueColor.toArgb()
            textAlign = Paint.Align.RIGHT
            typeface = labelTypeface
        }

    val axisTicks = computeAxisTicks(currentData, axisMaxValue)
    val axisLabels = axisTicks.map { "${formatter(BigDecimal(it.toString()))} $unit" }
    val labelWidth by animateFloatAsState(
        targetValue =
            axisLabels.maxOf { valuePaint.measureText(it) }.coerceIn(
                with(density) { minLabelWidth.dp.coerceAtMost(MaxLabelWidth).toPx() },
                with(density) { MaxLabelWidth.toPx() },
            ),
        label = "y label width",
    )
    val chartLeft = labelWidth + with(density) { GraphSpacing.toPx() }
    val gapPx = with(density) { barGap.dp.toPx() }

    val pages = listOf(prevPage to prevData, currentPage to currentData, nextPage to nextData)
    val positions =
        pages.map { (page, data) ->
            barPositions(data.bars, pagerState.offset.value + page * pageWidth + chartLeft, pageWidth - chartLeft, gapPx)
        }
    val barWidths = pages.map { (_, data) -> barWidth(data.bars.size, pageWidth - chartLeft, gapPx) }
    val alphas =
        pages.mapIndexed { index, (page, data) ->
            val animatables = remember(page, data.bars.size) { positions[index].mapToAlpha(!animated || visitedPages.contains(page)) }
            if (data is Content) {
                AnimateContent(page, data, animatables)
            }
            animatables.map { it.value }
        }
    val barColors = pages.map { (_, data) -> data.bars.barColors(if (data === currentData && isVisible.value) selectedIndex else null, animated) }
    val forecastColors = pages.map { (_, data) -> data.bars.forecastBarColors(if (data === currentData && isVisible.value) selectedIndex else null, animated) }

    // One looping height per bar slot for the loading pages, each starting a little after the one before
    val slotCount =
        when (graphType) {
            GraphType.DAY -> 25
            GraphType.MONTH -> 31
            else -> currentData.bars.size
        }
    val loadingHeights =
        List(slotCount) { index ->
            val height = remember { mutableFloatStateOf(0f) }
            LaunchedEffect(graphType, index) {
                delay(loadingStaggerMillis(graphType) * index)
                animate(0f, 0.6f, animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)) { value, _ ->
                    height.floatValue = value
                }
            }
            height.floatValue
        }
    val shimmer by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 2 * pageWidth,
        animationSpec = infiniteRepeatable(tween(durationMillis = 2000, easing = LinearEasing)),
        label = "",
    )
    val loadingBrush = Brush.linearGradient(listOf(gridColor, selectedBackgroundColor), Offset(shimmer, shimmer), Offset(shimmer + pageWidth, shimmer + pageWidth))

    val haptics = LocalHapticFeedback.current
    val tappedData by rememberUpdatedState(currentData)
    val tappedPositions by rememberUpdatedState(positions[1])
    val tappedBarWidth by rememberUpdatedState(barWidths[1])
    val tappedSelection by rememberUpdatedState(selectedIndex)
    val tappedPage by rememberUpdatedState(currentPage)
    LaunchedEffect(selectedIndex) {
        if (!isVisible.value) {
            isVisible.value = true
        }
    }

    CompositionLocalProvider(viewConfiguration) {
        Canvas(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Read at the tap: the graph recomposes every frame while it animates, and a restarted detector would lose the tap
                        detectTapGestures { tap ->
                            val currentData = tappedData
                            if (currentData is Content) {
                                val index = nearestBarIndex(tappedPositions, tappedBarWidth, tap.x)
                                val bar = index?.let { currentData.bars[it] }
                                if (index != null && bar != null && (bar.value >= 0f || bar.forecast >= 0f)) {
                                    isVisible.value = true
                                    onBarClicked(selectionAfterTap(index, tappedSelection))
                                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                }
                            } else if (currentData is Error) {
                                onRetry(tappedPage)
                            }
                        }
                    },
        ) {
            val chartHeight = size.height - GraphSpacing.toPx() - GraphFooterHeight.toPx()
            translate(top = GraphSpacing.toPx()) {
                axisTicks.forEachIndexed { index, _ ->
                    val y = chartHeight - chartHeight * index / (axisTicks.size - 1)
                    drawLine(axisColor, Offset(chartLeft, y), Offset(size.width, y), strokeWidth)
                    drawLabel(axisLabels[index], labelWidth, y + valuePaint.textSize / 3, valuePaint, Paint.Align.RIGHT)
                }
                pages.forEachIndexed { index, (page, data) ->
                    when (data) {
                        is Content ->
                            drawBars(
                                positions[index],
                                computeAxisTicks(data, axisMaxValue),
                                alphas[index],
                                chartHeight,
                                data,
                                barWidths[index],
                                barGap,
                                gridColor,
                                strokeWidth,
                                labelPaint,
                                if (index == 1 && isVisible.value) selectedIndex else null,
                                barColors[index],
                                forecastColors[index],
                                valueColor,
                                selectedBackgroundColor,
                            )

                        is Loading ->
                            drawGridLines(positions[index], loadingHeights, chartHeight, data, barWidths[index], barGap, gridColor, strokeWidth, labelPaint, loadingBrush)

                        is Empty, is Error -> {
                            drawAxisLabels(positions[index], chartHeight, data, barWidths[index], barGap, gridColor, strokeWidth, labelPaint)
                            if (data is Error) {
                                translate(left = page * pageWidth) {
                                    drawCurrentPageLabel(pageWidth, page, pageWidth, pagerState, textMeasurer, retryIcon, retryText)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The width of each of [count] bars that share [chartWidth] with a gap of [gap] around each. */
private fun barWidth(count: Int, chartWidth: Float, gap: Float): Float = (chartWidth - count * gap) / count

/** The bars of a page starting at [left], each paired with its left top corner. */
private fun barPositions(
    bars: List<Bar>,
    left: Float,
    chartWidth: Float,
    gap: Float,
): ArrayList<Pair<Offset, Bar>> {
    val width = barWidth(bars.size, chartWidth, gap)
    return bars.mapIndexedTo(ArrayList(bars.size)) { index, bar -> Offset(left + gap / 2 + (width + gap) * index, 0f) to bar }
}

/** The index of the bar whose centre is nearest to [x], or null when there are no bars. */
private fun nearestBarIndex(
    positions: List<Pair<Offset, Bar>>,
    barWidth: Float,
    x: Float,
): Int? = positions.indices.minByOrNull { abs(x - positions[it].first.x - barWidth / 2) }

/** The selection after a tap on the bar at [tappedIndex]: that bar, or none when it was the selected one. */
private fun selectionAfterTap(
    tappedIndex: Int,
    selectedIndex: Int?,
): Int? = if (tappedIndex == selectedIndex) null else tappedIndex

private fun loadingStaggerMillis(graphType: GraphType): Long =
    when (graphType) {
        GraphType.DAY -> 20L
        GraphType.WEEK -> 50L
        GraphType.MONTH -> 13L
        GraphType.QUARTER -> 100L
        GraphType.YEAR -> 40L
    }
