/*
 * Draws a snapping slider whose layout follows the box's measured width, with one snap offset per
 * intensity and an animated indicator position held in state. Taps and drag ends move the
 * indicator to the nearest snap offset, while dragging moves it freely within clamped bounds.
 * Reaching a snap offset vibrates once and reports its index through onValueChange. Every animated
 * position goes to onSelect, and labels are placed at the same offsets.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.sharedEntities.Intensity
import entities.IntensityData
import kotlin.math.abs

internal class CurrentPriceSliderCurrentPriceSliderClosure(
    private val intensityPairs: List<Pair<Intensity, String>>,
    private val selectedIndex: Int,
    private val onValueChange: (Int) -> Unit,
    private val onSelect: (IntensityData) -> Unit,
    private val modifier: Modifier,
    private val labelCount: Int,
    private val spacing: Int,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val intensities = intensityPairs.map { it.first }
            val boxWidth = maxWidth
            val screenWidth = constraints.maxWidth
            val barWidth = BarWidth.dpToPx()
            val barHeight = BarHeight.dpToPx()
            val indicatorSize = IndicatorSize.dpToPx()
            // Snap positions, one per bar, spread evenly over the available width.
            val offsets = remember(intensities) {
                val barWidthSum = intensities.size * indicatorSize
                val totalSpacing = screenWidth - (barWidth * 2) - barWidthSum
                val spacingBetweenBars = totalSpacing / (intensities.size - 1)
                List(intensities.size) { index ->
                    index * indicatorSize + ((spacingBetweenBars * index) + barWidth) - (barHeight - indicatorSize) / 2
                }
            }
            // Starts at the offset of selectedIndex and is re-created only when the offsets list
            // changes.
            val offset = remember(offsets) { mutableStateOf(offsets[selectedIndex]) }
            val indicatorSizePx = BarHeight.dpToPx()
            // Picks the snap offset whose centre (offset plus half the bar height in px) is
            // closest to x; on a tie minBy keeps the first.
            val nearestOffsetX = { offset: Float ->
                offsets.minBy {
                    abs((it + (indicatorSizePx / 2)) - offset)
                }
            }

            val haptic = LocalHapticFeedback.current
            // Last position that gave feedback, so each position only triggers it once.
            var lastOffset = remember { 0f }
            // Takes the first snap offset within 10 px of the target; lastOffset stops the same
            // offset from reporting twice in a row.
            val performHaptic = {
                offsets.find { abs(it - offset.value) < 10 }?.let {
                    if (lastOffset != it) {
                        lastOffset = it
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onValueChange(offsets.indexOf(it))
                    }
                }
            }
            val animatedOffsetX by animateFloatAsState(
                targetValue = offset.value,
                finishedListener = remember(performHaptic) { { _: Float -> performHaptic() } },
            )

            // animatedOffsetX is a key, so the effect relaunches on each animation frame and
            // onSelect sees every intermediate position.
            LaunchedEffect(intensityPairs, boxWidth, screenWidth, offsets, animatedOffsetX) {
                onSelect(IntensityData(intensityPairs.map { pair -> pair.first }, offsets, animatedOffsetX))
            }

            Column {
                SliderTrack(animatedOffsetX) {
                    SliderBackground(
                        intensityPairs.map { it.first },
                        spacing,
                        selectedIndex,
                        remember(offset, nearestOffsetX) {
                            { position: Offset -> offset.value = nearestOffsetX(position.x) }
                        },
                    )
                    val barWidthPx = BarWidth.dpToPx()
                    // Drag bounds reach one bar width minus half the indicator past the outer
                    // offsets; with the example numbers they stay 20 to 940.
                    Indicator(
                        offset.value,
                        { dragX: Float ->
                            offset.value = dragX.coerceIn(
                                offsets.first() - barWidthPx + indicatorSizePx / 2,
                                offsets.last() + barWidthPx - indicatorSizePx / 2,
                            )
                            // Runs on each drag step, so passing over a snap offset vibrates
                            // before release.
                            performHaptic()
                        },
                        remember(offset, nearestOffsetX) {
                            { offset.value = nearestOffsetX(offset.value) }
                        },
                    )
                }
                Spacer(modifier = modifier.height(5.dp))
                Labels(adjustedOffsets = offsets, labelCount = labelCount, labels = intensityPairs.map { it.second })
            }
        }
    }
}
