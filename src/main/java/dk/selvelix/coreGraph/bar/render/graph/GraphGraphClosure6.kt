/*
 * Composes the body of a bar chart with three series, as a composable lambda over a layout scope.
 * It converts the size inputs to pixels and builds two text paints. It turns each series into y
 * values, measures and animates the y-label column width, and from that width derives the bar
 * widths and horizontal bar centres of each series. It then builds dash offsets, label ranges,
 * per-bar animatables, per-slot looping radii and a moving gradient offset. All of this, with the
 * callbacks, goes into GraphGraphClosure6x2, which is the content of a CompositionLocalProvider
 * for container. The secondary series sets the label width, the label text and, in most graph
 * types, the slot count.
 */
package dk.selvelix.coreGraph.bar.render.graph

import a1.c0_2
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.f0
import androidx.compose.material.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.d_2
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.unit.Dp
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreUi.utils.dpToPx
import chart.Content
import chart.GraphState
import graphdata.calculateDashOffsets
import graphdata.calculateLabelRange
import q.t_2
import u1.u_2

/**
 * Holds every input as a constructor value, so one instance fixes the series, colours and
 * callbacks, while the page offset, scroll state and highlight index are read again on each
 * composition.
 */
internal class GraphGraphClosure6(
    private val width: Float,
    private val height: Float,
    private val primarySeries: GraphState,
    private val maxValue: Float?,
    private val secondarySeries: GraphState,
    private val thirdSeries: GraphState,
    private val labelMaxWidth: Float,
    private val highlightIndex: Int?,
    private val primaryHighlight: Int,
    private val secondaryHighlight: Int,
    private val tertiaryHighlight: Int,
    private val graphType: GraphType,
    private val currentPage: f0,
    private val container: ProvidedValue<*>,
    private val labelTextSize: Float,
    private val labelColor: Color,
    private val labelTypeface: Typeface,
    private val valueTextSize: Float,
    private val valueColor: Color,
    private val unit: String,
    private val formatter: (Float) -> String,
    private val scrollState: MutableState<*>,
    private val visitedPages: Set<Int>,
    private val onSelect: (Int?) -> Unit,
    private val onTap: (Int) -> Unit,
    private val anchorColor: Color,
    private val animated: Boolean,
    private val barSpacing: Float,
    private val gridColor: Color,
    private val axisColor: Color,
    private val textStyle: u_2,
    private val vector: d_2,
    private val contentDescription: String
) : @Composable (androidx.compose.foundation.layout.h_2) -> Unit {
    /**
     * Runs on every recomposition. remember, LaunchedEffect and the per-slot state all depend on
     * their call position, so the order of the steps below must stay stable between compositions.
     */
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.h_2) {
        val labelWidthPx = dpToPx(width)
        val labelHeightPx = dpToPx(height)

        // Paint for left-aligned labels, sized from labelTextSize. The centred paint below uses
        // valueTextSize and valueColor but shares the same typeface.
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = dpToPx(labelTextSize)
            color = labelColor.toArgb()
            textAlign = Paint.Align.LEFT
            typeface = labelTypeface
        }

        val textPaintCenter = TextPaint().apply {
            isAntiAlias = true
            textSize = dpToPx(valueTextSize)
            color = valueColor.toArgb()
            textAlign = Paint.Align.CENTER
            typeface = labelTypeface
        }

        // All three series are scaled against the same maxValue, so their y values can be compared
        // on one axis.
        val primaryYValues = toYValues(primarySeries, maxValue)
        val secondaryYValues = toYValues(secondarySeries, maxValue)
        val tertiaryYValues = toYValues(thirdSeries, maxValue)

        val labelFormatter = GraphGraphLabelFormatterClosure6x1(unit, secondaryYValues, formatter)

        // Finds the widest formatted secondary value in pixels with the centred paint. maxOf
        // throws NoSuchElementException on an empty list, so secondaryYValues must hold at least
        // one value.
        val textDimension = secondaryYValues.maxOf { value ->
            textPaintCenter.measureText(labelFormatter(value))
        }

        // Clamps the measured width between dpToPx of the smaller of labelMaxWidth and
        // maxLabelWidth, and dpToPx of maxLabelWidth, then animates toward it. Because the lower
        // bound is capped at maxLabelWidth in dp first, it never exceeds the upper bound before
        // conversion.
        val animatedLabelWidth =
            animateFloatAsState(
                targetValue = textDimension.coerceIn(
                    dpToPx(Dp(labelMaxWidth).coerceAtMost(Dp(maxLabelWidth)).value),
                    dpToPx(maxLabelWidth)
                ),
                label = "y label width"
            ).value

        // Left padding grows and shrinks with the animated label width, so maxWidthPx, and every
        // bar width derived from it, follows that animation.
        val paddingLeftPx = dpToPx(labelPadding) + animatedLabelWidth
        val maxWidthPx = dpToPx(scope.b()) - paddingLeftPx

        // Calculate the bar width for each graph
        // the specific graph data determines the number of bars
        val calculateBarWidth = remember(labelWidthPx, maxWidthPx) { GraphGraphBarWidthClosure6x1x1(labelWidthPx, maxWidthPx) }

        val widthOfBarPrimary: Float = calculateBarWidth(primarySeries.bars.size)
        val widthOfBarSecondary: Float = calculateBarWidth(secondarySeries.bars.size)
        val widthOfBarTertiary: Float = calculateBarWidth(thirdSeries.bars.size)
        // Bar centre x is page offset + labelWidthPx / 2 + (barWidth + labelWidthPx) * index. With
        // labelWidthPx 40, barWidth 20 and index 2 that is 20 + 60 * 2 = 140 px past the page
        // offset. y is always Offset.Zero.y.
        val offsetBarCenterPrimary = primarySeries.bars.mapIndexed { index, bar ->

            val leftGraphOffset = currentPage.e.value.toFloat()
            val barSpace = widthOfBarPrimary
            val barOffset = (labelWidthPx / 2 + (barSpace + labelWidthPx) * index)
            val centerOffset = barOffset

            val elementOffset = Offset(leftGraphOffset + centerOffset, Offset.Zero.y)
            elementOffset to bar
        }
        val offsetBarCenterSecondary = secondarySeries.bars.mapIndexed { index, bar ->

            val leftGraphOffset = currentPage.e.value.toFloat()
            val barSpace = widthOfBarSecondary
            val barOffset = (labelWidthPx / 2 + (barSpace + labelWidthPx) * index)
            val centerOffset = barOffset

            val elementOffset = Offset(leftGraphOffset + centerOffset, Offset.Zero.y)
            elementOffset to bar
        }
        val offsetBarCenterTertiary = thirdSeries.bars.mapIndexed { index, bar ->
            val leftGraphOffset = currentPage.e.value.toFloat()
            val barSpace = widthOfBarTertiary
            val barOffset = (labelWidthPx / 2 + (barSpace + labelWidthPx) * index)
            val centerOffset = barOffset

            val elementOffset = Offset(leftGraphOffset + centerOffset, Offset.Zero.y)
            elementOffset to bar
        }

        // Each series gets its own dash offsets and label ranges from the same highlightIndex and
        // the same scroll-activity flag. The secondary results keep the unsuffixed names.
        val dashOffsets = calculateDashOffsets(
            highlightIndex,
            secondarySeries.bars,
            isScrollActive(scrollState)
        )

        val dashOffsetsPrimary = calculateDashOffsets(
            highlightIndex,
            primarySeries.bars,
            isScrollActive(scrollState)
        )

        val dashOffsetsTertiary = calculateDashOffsets(
            highlightIndex,
            thirdSeries.bars,
            isScrollActive(scrollState)
        )

        val labelRange = calculateLabelRange(
            highlightIndex,
            secondarySeries.bars,
            isScrollActive(scrollState)
        )
        val labelRangePrimary = calculateLabelRange(
            highlightIndex,
            primarySeries.bars,
            isScrollActive(scrollState)
        )
        val labelRangeTertiary = calculateLabelRange(
            highlightIndex,
            thirdSeries.bars,
            isScrollActive(scrollState)
        )

        // Keyed only on the highlight value, so the list is rebuilt, from the offsets current at
        // that moment, just when primaryHighlight changes. visitedPages membership of that value
        // is passed in at the same time.
        val primaryAnimatableList = remember(primaryHighlight) {
            barAnimatables(offsetBarCenterPrimary, visitedPages.contains(primaryHighlight))
        }

        val secondaryAnimatableList = remember(secondaryHighlight) {
            barAnimatables(offsetBarCenterSecondary, visitedPages.contains(secondaryHighlight))
        }

        val tertiaryAnimatableList = remember(tertiaryHighlight) {
            barAnimatables(offsetBarCenterTertiary, visitedPages.contains(tertiaryHighlight))
        }

        // Reads each animatable's current value during composition and passes the downstream
        // content plain float lists.
        val primaryRadiusList = primaryAnimatableList.map { it.value }
        val secondaryRadiusList = secondaryAnimatableList.map { it.value }
        val tertiaryRadiusList = tertiaryAnimatableList.map { it.value }

        // Reveal effects start only for series that are Content. The is-check smart-casts each
        // series for the call.
        if (primarySeries is Content) {
            CircleRevealEffect(
                primaryHighlight,
                primarySeries,
                primaryAnimatableList
            )
        }

        if (secondarySeries is Content) {
            CircleRevealEffect(
                secondaryHighlight,
                secondarySeries,
                secondaryAnimatableList
            )
        }

        if (thirdSeries is Content) {
            CircleRevealEffect(
                tertiaryHighlight,
                thirdSeries,
                tertiaryAnimatableList
            )
        }

        // DAY and MONTH use fixed slot counts of 25 and 31. Every other type uses one slot per
        // secondary bar.
        val itemSize = when (graphType) {
            GraphType.DAY -> 25
            GraphType.MONTH -> 31
            else -> offsetBarCenterSecondary.size
        }

        // One looping radius value per bar slot
        val radiiValues = List(itemSize) { index ->
            val animatedRadius = remember { mutableFloatStateOf(0f) }

            val infiniteAnimation = remember(graphType, index) {
                GraphGetInfiniteAnimationClosure1x1x1(graphType, index, animatedRadius)
            }
            // Unit is the only key, so the effect starts once when the slot enters composition and
            // is not restarted when a new infiniteAnimation is remembered.
            LaunchedEffect(Unit, infiniteAnimation)

            animatedRadius.floatValue
        }

        val colorsLocal = j_2.a
        // Both brush colours come from one read of colorsLocal.current, so they follow the current
        // composition-local value.
        val primaryBrush = listOf(k8.a_2.l0(colorsLocal.current), k8.a_2.O0(colorsLocal.current))

        // Loops a value from 0 to 2 * maxWidthPx every 2000 ms. For example, with maxWidthPx 500
        // it sweeps 0 to 1000 and then restarts.
        val infiniteTransitionVariable00 = rememberInfiniteTransition(label = "").animateFloat(
            initialValue = 0f,
            targetValue = 2 * maxWidthPx,
            animationSpec = infiniteRepeatable(tween(durationMillis = 2000, easing = t_2.c)),
            label = ""
        )

        val defaultMode = a1.o.a
        // The start offset uses the animated value for both x and y, and the end offset is
        // maxWidthPx further on both axes. The pair therefore moves diagonally while keeping a
        // fixed span.
        val infiniteTransitionAnimationStop = c0_2(
            primaryBrush,
            null,
            Offset(infiniteTransitionVariable00.value, infiniteTransitionVariable00.value),
            Offset(infiniteTransitionVariable00.value + maxWidthPx, infiniteTransitionVariable00.value + maxWidthPx),
            2
        )

        val currentDensity = g1_2.i.current
        val mutableState = remember { mutableStateOf(false) }

        // Keyed on highlightIndex, so each change cancels the running effect and starts a new one
        // that writes mutableState using the current density.
        LaunchedEffect(highlightIndex, GraphGraphClosure6x1(highlightIndex, mutableState, currentDensity))

        // Wraps the latest secondary series, page offset holder and secondary offsets in state
        // objects, so long-lived code inside the content can read current values without being
        // rebuilt.
        val secondarySeriesState = rememberUpdatedState(secondarySeries)
        val pageOffsetState = rememberUpdatedState(currentPage.e)
        val secondaryOffsetsState = rememberUpdatedState(offsetBarCenterSecondary)

        // Provides container to everything composed inside GraphGraphClosure6x2. All per-series
        // results computed above, plus the callbacks, are passed in this positional order.
        CompositionLocalProvider(
            container,
            GraphGraphClosure6x2(
                secondarySeries,
                currentPage,
                secondarySeriesState,
                secondaryOffsetsState,
                widthOfBarSecondary,
                pageOffsetState,
                maxWidthPx,
                highlightIndex,
                onSelect,
                currentDensity,
                onTap,
                secondaryHighlight,
                scrollState,
                secondaryYValues,
                anchorColor,
                labelHeightPx,
                animated,
                labelFormatter,
                textPaint,
                textDimension,
                barSpacing,
                primaryHighlight,
                tertiaryHighlight,
                primarySeries,
                offsetBarCenterPrimary,
                radiiValues,
                widthOfBarPrimary,
                height,
                gridColor,
                labelWidthPx,
                textPaintCenter,
                infiniteTransitionAnimationStop,
                primaryYValues,
                primaryRadiusList,
                dashOffsetsPrimary,
                labelRangePrimary,
                axisColor,
                textStyle,
                vector,
                contentDescription,
                offsetBarCenterSecondary,
                secondaryRadiusList,
                dashOffsets,
                labelRange,
                thirdSeries,
                offsetBarCenterTertiary,
                widthOfBarTertiary,
                tertiaryYValues,
                tertiaryRadiusList,
                dashOffsetsTertiary,
                labelRangeTertiary
            )
        )
    }
}
