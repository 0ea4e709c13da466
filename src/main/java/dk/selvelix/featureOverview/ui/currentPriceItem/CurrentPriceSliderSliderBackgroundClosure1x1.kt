package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap gesture handling for the slider background.
 *
 * @property onTap The action invoked with the offset of a tap on the background.
 */
internal class CurrentPriceSliderSliderBackgroundClosure1x1(
    private val onTap: (Offset) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // Suspends for as long as the pointer input stays active. Each tap is reported in this
        // element's local coordinates.
        pointerInputScope.detectTapGestures(
            onTap = { offset -> onTap(offset) },
        )
    }
}
