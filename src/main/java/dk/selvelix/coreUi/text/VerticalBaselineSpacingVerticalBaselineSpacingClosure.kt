/*
 * Measures one child and adds its baselines, height and position to the shared BaselineSpacing
 * entries while fewer than two are stored. From the TOP and BOTTOM entries it derives the gap
 * still needed to reach baselineDistance. A BOTTOM child is then placed lower by that gap.
 */
package dk.selvelix.coreUi.text

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal class VerticalBaselineSpacingVerticalBaselineSpacingClosure(
    private val position: VerticalPosition,
    private val spacingState: BaselineSpacing
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = with(measureScope) {
        val placeable = measurable.measure(constraints)

        val entry = BaselineEntry(
            firstBaseline = placeable[FirstBaseline].toDp(),
            lastBaseline = placeable[LastBaseline].toDp(),
            height = placeable.height.toDp(),
            position = position
        )

        val entries = spacingState.measuredEntries
        // Only the first top and bottom measurements are used to compute the spacing
        if (entries.size < 2) {
            entries.add(entry)
            // first throws until both a TOP and a BOTTOM entry exist, so the gap stays 0.dp until
            // then.
            val spaceBetween = try {
                val topBaseline = entries.first { it.position == VerticalPosition.TOP }
                val bottomBaseline =
                    entries.first { it.position == VerticalPosition.BOTTOM }
                val distanceBetween =
                    topBaseline.height - topBaseline.lastBaseline + bottomBaseline.firstBaseline

                // E.g. baselineDistance 24.dp, top height 20.dp with last baseline 16.dp, bottom
                // first baseline 14.dp: 24 - (4 + 14) = 6.dp.
                spacingState.baselineDistance - distanceBetween
            } catch (e: Exception) {
                0.dp
            }

            spacingState.spaceBetweenState.value = spaceBetween
        }

        val spacingSizePx = spacingState.spaceBetween.value.roundToPx()
        // Only a BOTTOM child grows and shifts by the gap, which puts the space above it.
        val layoutHeight = if (position == VerticalPosition.BOTTOM) placeable.height + spacingSizePx else placeable.height

        layout(placeable.width, layoutHeight) {
            placeable.place(0, if (position == VerticalPosition.BOTTOM) spacingSizePx else 0)
        }
    }

}
