/*
 * Graphics-layer block that sets the layer alpha from listState's scroll position, scaled by
 * fadeDistance.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x2x2x1x1(
    private val listState: LazyListState,
    private val fadeDistance: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Alpha follows the scroll offset while the first item is still the first visible one.
        val alpha =
            if (listState.firstVisibleItemIndex != 0) {
                1.0F
            } else if (listState.firstVisibleItemScrollOffset == 0) {
                0.0f
            } else {
                (listState.firstVisibleItemScrollOffset / fadeDistance).coerceAtMost(1.0f)
            }
        graphicsLayer.alpha = alpha
    }
}
