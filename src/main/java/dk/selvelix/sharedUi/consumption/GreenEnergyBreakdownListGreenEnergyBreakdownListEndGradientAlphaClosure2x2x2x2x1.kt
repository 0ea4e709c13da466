/*
 * Alpha provider that returns 0 once isScrolledToEnd reports listState at its end, and 1 at every
 * other position.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.foundation.lazy.LazyListState
import dk.selvelix.coreUi.utils.isScrolledToEnd

internal class GreenEnergyBreakdownListGreenEnergyBreakdownListEndGradientAlphaClosure2x2x2x2x1(
    private val listState: LazyListState,
) : Function0<Float> {
    override fun invoke(): Float =
        if (isScrolledToEnd(listState)) {
            0.0f
        } else {
            1.0F
        }
}
