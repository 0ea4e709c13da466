/*
 * Turns vertical drags into a toggle: an upward drag while collapsed, or a downward drag while
 * expanded, consumes the event and calls onSwipe.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StatusMessageBarStatusMessageBarClosure1x1(
    val expanded: Boolean,
    val onSwipe: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Drags shorter than 8dp are ignored
        val swipeThreshold = scope.density * 8

        scope.detectVerticalDragGestures { change, dragAmount ->
            if (dragAmount < -swipeThreshold && !expanded || dragAmount > swipeThreshold && expanded) {
                change.consume()
                onSwipe()
            }
        }
    }
}
