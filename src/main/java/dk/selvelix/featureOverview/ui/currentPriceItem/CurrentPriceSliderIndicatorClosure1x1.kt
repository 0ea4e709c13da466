package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

/**
 * Drag gesture handling for the [Indicator].
 *
 * @property onClick action invoked when a drag on the indicator ends.
 * @property onValueChange called with the new position while the indicator is dragged.
 * @property offset state of the offset of the slider.
 */
internal class CurrentPriceSliderIndicatorClosure1x1(
    private val onClick: () -> Unit,
    private val onValueChange: (Float) -> Unit,
    private val offset: State<Float>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Only horizontal movement counts. Each event reports the current offset plus this event's x
     * delta, so deltas add up only if offset is updated between events.
     */
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectDragGestures(
            onDragStart = { },
            onDragEnd = CurrentPriceSliderIndicatorClosure1x1x2(onClick),
            onDragCancel = { },
            onDrag = { change, _ ->
                val position = (offset.value + change.positionChange().x)
                // Call onValueChange with the new position
                onValueChange(position)
            },
        )
    }
}
