/*
 * Draws a paged bar chart that the user swipes sideways in Compose. Graph uses a SwipeableState
 * whose settled value is the page index. It fetches the previous, current and next page states
 * through getPageData and sets swipe anchors one anchorWidth apart, so page p rests at offset -p *
 * anchorWidth. The three states and the styling go to GraphContent. The DrawScope helpers draw
 * real bars with forecasts and a selection band, placeholder bars for loading pages, and labels
 * and grid lines, which DAY spaces every 6 bars, MONTH every 7 and other types every bar.
 * computeAxisTicks returns four ticks from zero, and the last tick scales the bar heights.
 */
package dk.selvelix.coreGraph.bar.render.graph

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import chart.Bar
import chart.Content
import chart.Empty
import chart.Error
import chart.GraphState
import chart.Loading
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreUi.theme.graphAxis
import dk.selvelix.coreUi.theme.graphHighlight
import dk.selvelix.coreUi.theme.graphLabel
import java.math.BigDecimal

/**
 * Height of the strip under the chart that holds labels and note dots; MONTH labels and dots sit
 * at half of it.
 */
val LabelAreaHeight = 27.dp
/**
 * Vertical offset below the chart bottom for labels and grid-line ends: 27dp - 11dp = 16dp.
 */
val LabelOffset = LabelAreaHeight - 11.dp
val GraphSpacing = 12.dp
val GraphFooterHeight = 47.dp

/**
 * Hosts the pager. The page index comes from pagerState, and each page's data is looked up in
 * graphEntry by that index. Swiping left or right is allowed only where canSwipeLeft or
 * canSwipeRight returns true for the current page and that page is not Loading. primaryOffset,
 * secondaryOffset, formatter and the colours are passed to GraphContent unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Graph(
    modifier: Modifier = Modifier,
    graphType: GraphType,
    graphEntry: Map<Int, GraphState>,
    primarySeriesColor: Color = Color(0xFFF0F0F0),
    primaryHighlightColor: Color = MaterialTheme.colors.graphHighlight,
    gridColor: Color = MaterialTheme.typography.graphLabel.color,
    secondarySeriesColor: Color = Color(0xFFE3E2E2),
    axisColor: Color = MaterialTheme.colors.graphAxis,
    strokeWidth: Float = 1f,
    barSpacing: Float = 12f,
    labelMaxWidth: Float = 12f,
    width: Float,
    labelTypeface: Typeface = LocalContext.current.resources.getFont(R.font.selvelix_text_regular),
    animated: Boolean = true,
    verticalAxisUnit: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canSwipeLeft: (Int) -> Boolean,
    canSwipeRight: (Int) -> Boolean,
    primaryOffset: Float = 0f,
    secondaryOffset: Float? = null,
    formatter: (BigDecimal?) -> String? = { it?.toString() },
) {
    val viewConfiguration = LocalViewConfiguration.current
    // Built inside remember without keys, so it wraps the view configuration from the first
    // composition only; the resulting provided value goes to GraphContent.
    val density = remember { LocalViewConfiguration provides ForwardingMetrics(viewConfiguration) }
    val pagerState = rememberSwipeableState(0)
    // On page 0 this is -1; unless graphEntry has a -1 key, getPageData returns Loading for it.
    val prevPage = pagerState.currentValue - 1
    val currentPage = pagerState.currentValue
    val nextPage = pagerState.currentValue + 1
    val prevData = getPageData(graphEntry, prevPage, graphType)
    val currentData = getPageData(graphEntry, currentPage, graphType)
    val nextData = getPageData(graphEntry, nextPage, graphType)
    // Only a Content page can have a selected bar; Loading, Empty and Error give null.
    val selectedIndex = (currentData as? Content)?.selectedBarIndex
    val scrollState = remember { mutableFloatStateOf(0f) }
    // rememberSaveable takes scrollState.floatValue as an input, so anchorWidth is computed again
    // each time the onSizeChanged handler below changes that value.
    val anchorWidth =
        rememberSaveable(scrollState.floatValue, init = remember { GraphGraphAnchorWidthClosure1x1(scrollState) })
    val textMeasurer = rememberTextMeasurer()
    // Pages recorded here survive configuration changes; the set is updated by the effect below
    // and read by GraphContent.
    val visitedPages = rememberSaveable { mutableSetOf<Int>() }
    // Remembered per pagerState, so the same flow object is reused across recompositions.
    val currentPageFlow = snapshotFlow(remember(pagerState) { GraphGraphCurrentPageFlowClosure1x1(pagerState) })
    val isVisible = remember { mutableStateOf(true) }
    // Keyed on Unit, so it starts once and keeps the flow, onPageChanged and isVisible captured at
    // the first composition.
    LaunchedEffect(Unit, GraphGraphClosure2(currentPageFlow, onPageChanged, isVisible))
    if (currentData is Content) {
        // Relaunched whenever the current page's Content instance changes, not on every
        // recomposition.
        LaunchedEffect(currentData, GraphGraphClosure3(visitedPages, currentPage))
    }
    val anchors =
        buildMap {
            // Example with anchorWidth 1000 and currentPage 2: this key is 1000 - 2000 = -1000 for
            // page 1, the next line gives -2000 for page 2, and the line after gives -3000 for
            // page 3.
            if (canSwipeLeft(currentPage) && currentData !is Loading) put(anchorWidth - (currentPage * anchorWidth), prevPage)
            put(0 - (currentPage * anchorWidth), currentPage)
            // Swiping toward more negative offsets moves forward one page; a Loading page gets no
            // neighbour anchors, so it can't be left until it loads.
            if (canSwipeRight(currentPage) && currentData !is Loading) put(-(currentPage * anchorWidth) + (-(anchorWidth)), nextPage)
        }

    // Resolved here in composition because stringResource and rememberVectorPainter can't be
    // called from a DrawScope.
    val retryIcon = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_retry))
    val retryText = stringResource(id = R.string.generic_try_again)
    // The swipe settles on the neighbouring anchor only once the drag passes half the distance
    // between anchors (FractionalThreshold 0.5). Swiping is turned off entirely when neither
    // direction is allowed.
    Box(
        modifier =
            modifier
                .padding(top = 8.dp)
                .onSizeChanged(remember { GraphGraphClosure4x1(scrollState) })
                .swipeable(
                    pagerState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = canSwipeLeft(currentPage) || canSwipeRight(currentPage),
                    reverseDirection = false,
                    interactionSource = null,
                    thresholds = { _, _ -> FractionalThreshold(.5f) },
                ),
        propagateMinConstraints = true,
        content =
            {
                GraphContent(
                width,
                strokeWidth,
                prevData,
                secondaryOffset,
                currentData,
                nextData,
                primaryOffset,
                selectedIndex,
                prevPage,
                currentPage,
                nextPage,
                graphType,
                pagerState,
                density,
                labelMaxWidth,
                gridColor,
                labelTypeface,
                barSpacing,
                primaryHighlightColor,
                verticalAxisUnit,
                formatter,
                isVisible,
                visitedPages,
                onBarClicked,
                onRetry,
                primarySeriesColor,
                animated,
                anchorWidth,
                secondarySeriesColor,
                axisColor,
                textMeasurer,
                retryIcon,
                retryText,
            ) },
    )
}

/**
 * Maps a page index to what should be drawn. A missing key gives Loading(graphType). Non-Content
 * states pass through unchanged. Content is accepted only if its bar count fits its own graphType,
 * for example 7 for WEEK or 28 to 31 for MONTH; DAY takes 23 to 25, which covers days with 23 or
 * 25 hours. A MONTH page with 27 bars therefore becomes Error.
 */
fun getPageData(
    graphEntry: Map<Int, GraphState>,
    index: Int,
    graphType: GraphType,
): GraphState {
    val data = graphEntry[index]
    if (data is Content) {
        val size = data.bars.size
        val isComplete =
            when (data.graphType) {
                GraphType.DAY -> size in 23..25
                GraphType.WEEK -> size == 7
                GraphType.MONTH -> size in 28..31
                GraphType.QUARTER -> size == 3
                GraphType.YEAR -> size == 12
            }
        // A page with an unexpected number of bars is shown as an error
        if (!isComplete) {
            return Error(graphType)
        }
    }
    // At this point a Content value has passed the check, so the stored entry is returned as is.
    return graphEntry.getOrDefault(index, Loading(graphType))
}

/**
 * Starts one effect per bar, keyed on stateUpdated, so changing that number relaunches every bar's
 * effect; each effect gets the animatables list, its bar index and the page data.
 */
@Composable
fun AnimateContent(
    stateUpdated: Int,
    graphData: GraphState,
    animatables: List<Animatable<Float, AnimationVector1D>>,
) {
    for (index in 0 until graphData.bars.size) {
        LaunchedEffect(stateUpdated, GraphAnimateContentClosure(animatables, index, graphData))
    }
}

/**
 * Draws one Content page. For each bar it draws the selection band, then grid lines, labels and
 * note dots by graphType, then the forecast bar and then the actual bar, so the actual value is
 * painted over the forecast. maxValue, barColors and forecastedBarColors are indexed by bar
 * position and must be at least as long as barPositions.
 */
fun DrawScope.drawBars(
    barPositions: List<Pair<Offset, Bar>>,
    axisTicks: List<Float>,
    maxValue: List<Float>,
    chartHeight: Float,
    content: Content,
    barGroupWidth: Float,
    barSpacing: Float,
    gridColor: Color,
    strokeWidth: Float,
    textPaint: TextPaint,
    selectedIndex: Int?,
    barColors: List<Color>,
    forecastedBarColors: List<Color>,
    barHighlightColor: Color,
    selectedBackgroundColor: Color,
) {
    barPositions.forEachIndexed { index, (position, bar) ->
        val normalizedValue = bar.value / axisTicks.last()
        // Height is the value's share of the top tick, scaled by the per-bar factor; value 50, top
        // tick 100, factor 1 and chartHeight 300 give 150px. Negative values are clamped to 0.
        val barHeight = (maxValue[index] * normalizedValue * chartHeight).coerceAtLeast(0f)
        val forecastedBarHeight = (maxValue[index] * (bar.forecast / axisTicks.last()) * chartHeight).coerceAtLeast(0f)
        if (selectedIndex != null && index == selectedIndex) {
            // The band is barGroupWidth + strokeWidth wide and centred at position.x +
            // barGroupWidth/2, since (w + s)/2 - s/2 = w/2. It is drawn first so it sits behind
            // the bar.
            drawLine(
                color = selectedBackgroundColor,
                start = Offset((barGroupWidth + strokeWidth) / 2 + position.x - strokeWidth / 2, 0F),
                end = Offset((barGroupWidth + strokeWidth) / 2 + position.x - strokeWidth / 2, chartHeight),
                strokeWidth = barGroupWidth + strokeWidth,
            )
        }
        when (content.graphType) {
            GraphType.DAY -> {
                // With 24 bars, grid lines follow indices 5, 11 and 17 and labels go at 0, 6, 12
                // and 18; index 23 gets neither because it is the last bar.
                if ((index + 1) % 6 == 0 && index != barPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                if (index % 6 == 0 && index != barPositions.size - 1) {
                    drawLabel(
                        bar.label,
                        barGroupWidth / 2 + position.x - textPaint.fontMetrics.descent,
                        LabelOffset.toPx() + chartHeight,
                        textPaint,
                        Paint.Align.LEFT,
                    )
                }
            }

            GraphType.MONTH -> {
                // Grid lines follow indices 6, 13, 20 and 27, except after the page's final bar.
                if ((index + 1) % 7 == 0 && index != content.bars.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                if (bar.notes.isNotEmpty()) {
                    drawNoteIndicator(
                        barGroupWidth / 2 + position.x,
                        LabelAreaHeight.toPx() / 2 + chartHeight,
                        if (selectedIndex == null || index != selectedIndex) barHighlightColor else bar.color,
                    )
                }
                if (index % 7 == 0) {
                    drawLabel(
                        bar.label,
                        barGroupWidth / 2 + position.x,
                        LabelAreaHeight.toPx() / 2 + chartHeight + textPaint.fontMetrics.bottom,
                        textPaint,
                        if (index == 0) Paint.Align.RIGHT else Paint.Align.LEFT,
                    )
                }
            }

            GraphType.WEEK,
            GraphType.QUARTER,
            GraphType.YEAR,
            -> {
                // Every gap between bars gets a grid line, and every bar gets a centred label.
                if (index != barPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                if (bar.notes.isNotEmpty()) {
                    drawNoteIndicator(
                        barGroupWidth / 2 + position.x,
                        LabelAreaHeight.toPx() / 1.1f + chartHeight,
                        if (selectedIndex == null || index != selectedIndex) barHighlightColor else bar.color,
                    )
                }
                drawLabel(
                    bar.label,
                    barGroupWidth / 2 + position.x,
                    LabelOffset.toPx() + chartHeight,
                    textPaint,
                    Paint.Align.CENTER,
                )
            }
        }
        val bs = bar.barStroke
        val bsc = bar.barStrokeColor
        val fbs = bar.forecastedBarStroke
        val fbsc = bar.forecastedBarStrokeColor
        // A forecast bar is drawn only when the forecast is positive, and it is drawn before the
        // actual bar.
        if (bar.forecast > 0F) {
            drawBar(position.x, forecastedBarColors[index], barGroupWidth, forecastedBarHeight, chartHeight, fbs, fbsc)
        }
        drawBar(position.x, barColors[index], barGroupWidth, barHeight, chartHeight, bs, bsc)
    }
}

/**
 * Draws the placeholder for a Loading page, using the same label and grid layout as real bars.
 * Each bar is maxValue[index] * chartHeight tall, because there is no value to normalise. Bars are
 * filled with the brush and have rounded top corners.
 */
fun DrawScope.drawGridLines(
    barPositions: List<Pair<Offset, Bar>>,
    maxValue: List<Float>,
    chartHeight: Float,
    graphData: Loading,
    barGroupWidth: Float,
    barSpacing: Float,
    gridColor: Color,
    strokeWidth: Float,
    textPaint: TextPaint,
    brush: Brush,
) {
    val updatedBarPositions =
        if (graphData.graphType == GraphType.DAY) {
            // DAY needs at least two positions here. The last slot is dropped and its gap is
            // spread over the remaining bars: a 46px gap gives a 2px step, so bar 10 moves right
            // by 20px.
            val last = barPositions.last().first.x
            val previous = barPositions[barPositions.size - 2].first.x
            val totalSpace = last - previous
            val spacingStep = totalSpace / 23
            // Apply spacing to bar positions
            barPositions.dropLast(1).mapIndexed { index, pair ->
                val adjustedX = index * spacingStep + pair.first.x
                pair.first.copy(x = adjustedX) to pair.second
            }
        } else {
            barPositions
        }
    updatedBarPositions.forEachIndexed { index, (position, bar) ->
        val barHeight = maxValue[index] * chartHeight
        when (graphData.graphType) {
            GraphType.DAY -> {
                if ((index + 1) % 6 == 0 && index != updatedBarPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                // Unlike drawBars, the last placeholder bar is not excluded from getting a label.
                if (index % 6 == 0) {
                    drawLabel(
                        bar.label,
                        barGroupWidth / 2 + position.x - textPaint.fontMetrics.descent,
                        LabelOffset.toPx() + chartHeight,
                        textPaint,
                        Paint.Align.LEFT,
                    )
                }
            }

            GraphType.MONTH -> {
                if ((index + 1) % 7 == 0 && index != graphData.bars.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                if (index % 7 == 0) {
                    drawLabel(
                        bar.label,
                        barGroupWidth / 2 + position.x,
                        LabelAreaHeight.toPx() / 2 + chartHeight + textPaint.fontMetrics.bottom,
                        textPaint,
                        if (index == 0) Paint.Align.RIGHT else Paint.Align.LEFT,
                    )
                }
            }

            GraphType.WEEK,
            GraphType.QUARTER,
            GraphType.YEAR,
            -> {
                if (index != updatedBarPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                drawLabel(
                    bar.label,
                    barGroupWidth / 2 + position.x,
                    LabelOffset.toPx() + chartHeight,
                    textPaint,
                    Paint.Align.CENTER,
                )
            }
        }
        val yStart = chartHeight - barHeight
        val cornerRadiusPx = BarCornerRadius.toPx()

        val filledBar: Path =
            Path().apply {
                addRoundRect(
                    RoundRect(
                        left = position.x,
                        top = yStart,
                        right = position.x + barGroupWidth,
                        bottom = chartHeight,
                        topLeftCornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                        topRightCornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                    ),
                )
            }
        // Draw solid-filled rounded bar
        drawPath(filledBar, brush = brush, style = Fill)
    }
}

/**
 * For Content the ticks are 0, m, 2m and 3m. When maxValue is given, m = maxValue / 3, so the top
 * tick equals maxValue with no headroom. Otherwise m is a third of the largest bar value or
 * forecast plus 10%: a top value of 30 gives ticks 0, 11, 22 and 33. maxOf throws on an empty bars
 * list, so Content must have bars. Every other state gets four zero ticks, whatever its graphType.
 */
fun computeAxisTicks(
    graphData: GraphState,
    maxValue: Float?,
): ArrayList<Float> {
    return when (graphData) {
        is Content -> {
            val maxBarValue = graphData.bars.maxOf { it.value * 1.1F }
            val maxForecast = graphData.bars.maxOf { it.forecast * 1.1F }
            val maxValueForAxis = if (maxValue != null) maxValue / 3 else maxOf(maxBarValue / 3, maxForecast / 3)
            val axisTicks =
                arrayListOf<Float>().apply {
                    (0..3).forEach { i ->
                        add((maxValueForAxis * i))
                    }
                }
            axisTicks
        }

        is Loading,
        is Empty,
        is Error,
        -> {
            when (graphData.graphType) {
                GraphType.DAY -> {
                    arrayListOf<Float>().apply {
                        (0..3).forEach { i ->
                            add(0F)
                        }
                    }
                }

                GraphType.WEEK -> {
                    arrayListOf<Float>().apply {
                        (0..3).forEach { i ->
                            add(0F)
                        }
                    }
                }

                GraphType.MONTH -> {
                    arrayListOf<Float>().apply {
                        (0..3).forEach { i ->
                            add(0F)
                        }
                    }
                }

                GraphType.QUARTER -> {
                    arrayListOf<Float>().apply {
                        (0..3).forEach { i ->
                            add(0F)
                        }
                    }
                }

                GraphType.YEAR -> {
                    arrayListOf<Float>().apply {
                        (0..3).forEach { i ->
                            add(0F)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws only labels and grid lines, with the same layout rules as drawBars, for a page whose bars
 * are drawn elsewhere or not at all.
 */
fun DrawScope.drawAxisLabels(
    barPositions: List<Pair<Offset, Bar>>,
    chartHeight: Float,
    graphData: GraphState,
    barGroupWidth: Float,
    barSpacing: Float,
    gridColor: Color,
    strokeWidth: Float,
    textPaint: TextPaint,
) {
    barPositions.forEachIndexed { index, (position, bar) ->
        val barCenterX = position.x + (barGroupWidth / 2)
        when (graphData.graphType) {
            GraphType.DAY -> {
                if ((index + 1) % 6 == 0 && index != barPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                if (index % 6 == 0 && index != barPositions.size - 1) {
                    drawLabel(
                        bar.label,
                        barCenterX - textPaint.fontMetrics.descent,
                        LabelOffset.toPx() + chartHeight,
                        textPaint,
                        Paint.Align.LEFT,
                    )
                }
            }

            GraphType.MONTH -> {
                // The last-bar check uses graphData.bars.size, not barPositions.size, so the two
                // lists are expected to have the same length.
                if ((index + 1) % 7 == 0 && index != graphData.bars.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }

                if (index % 7 == 0) {
                    drawLabel(
                        bar.label,
                        barCenterX,
                        LabelAreaHeight.toPx() / 2 + chartHeight + textPaint.fontMetrics.bottom,
                        textPaint,
                        if (index == 0) Paint.Align.RIGHT else Paint.Align.LEFT,
                    )
                }
            }

            GraphType.WEEK,
            GraphType.QUARTER,
            GraphType.YEAR,
            -> {
                if (index != barPositions.size - 1) {
                    drawGridLine(position.x, LabelOffset.toPx() + chartHeight, barGroupWidth, barSpacing.dp.toPx(), gridColor, strokeWidth)
                }
                drawLabel(
                    bar.label,
                    barCenterX,
                    LabelOffset.toPx() + chartHeight,
                    textPaint,
                    Paint.Align.CENTER,
                )
            }
        }
    }
}

/**
 * Draws a circle, one line of text and an icon near the chart centre. The translate and the
 * pageWidth * currentPage term in chartCenterX cancel out, so on screen the content sits at
 * chartWidth/2 plus pagerState.offset and follows the swipe as it moves.
 */
@OptIn(ExperimentalMaterialApi::class)
fun DrawScope.drawCurrentPageLabel(
    pageWidth: Float,
    currentPage: Int,
    chartWidth: Float,
    pagerState: SwipeableState<Int>,
    textMeasurer: TextMeasurer,
    bubble: VectorPainter,
    bubbleText: String,
) {
    translate(left = -pageWidth * currentPage) {
        val chartCenterX = (chartWidth / 2) + (pageWidth * currentPage)
        // A 24dp circle centred 31dp above the canvas's vertical centre.
        drawCircle(
            color = Color(0xFFE3E1FF),
            radius = 24.dp.toPx(),
            center = Offset(pagerState.offset.value + chartCenterX, center.y - 31.dp.toPx()),
        )
        val textCenterX = chartCenterX - 30.dp.toPx()
        val textPosition =
            Offset(
                x = pagerState.offset.value + textCenterX,
                y = center.y,
            )
        // The text is measured first and drawn into exactly that size with wrapping off, so it
        // always stays on one line.
        val usedSize = textMeasurer.measure(AnnotatedString(bubbleText)).size.toSize()
        drawText(
            textMeasurer = textMeasurer,
            text = bubbleText,
            topLeft = textPosition,
            softWrap = false,
            maxLines = 1,
            size = usedSize,
        )
        // Places the icon's left edge one intrinsic width left of centre, then moves it 15dp right
        // and 44dp above the vertical centre.
        val ix = pagerState.offset.value + chartCenterX - bubble.intrinsicSize.width
        translate(
            left = 30.dp.toPx() / 2 + ix,
            top = center.y - 44.dp.toPx(),
        ) {
            with(bubble) {
                draw(size = intrinsicSize)
            }
        }
    }
}

/**
 * Gives one animatable per bar position, all starting at 0 when hidden and at 1 when visible, so
 * the list lines up index for index with the positions.
 */
fun ArrayList<Pair<Offset, Bar>>.mapToAlpha(visible: Boolean): ArrayList<Animatable<Float, AnimationVector1D>> =
    mapTo(ArrayList(size)) { Animatable(if (!visible) 0F else 1F) }

fun DrawScope.drawNoteIndicator(
    x: Float,
    y: Float,
    color: Color,
) {
    // Moves the canvas to (x, y) so the 2.5dp dot is centred there.
    translate(left = x, top = y) {
        drawCircle(color = color, radius = 2.5.dp.toPx(), center = Offset.Zero)
    }
}
