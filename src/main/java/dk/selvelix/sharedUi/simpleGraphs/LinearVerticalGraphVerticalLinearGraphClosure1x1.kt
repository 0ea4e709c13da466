/*
 * Receives a measured size in pixels, converts its width to Dp with the captured density, and
 * writes the result into the shared width state. Each call overwrites the last value, even when
 * the new width is smaller.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class LinearVerticalGraphVerticalLinearGraphClosure1x1(
    private val widthState: MutableState<Dp>,
    private val density: Density,
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        widthState.value = with(density) { p1.width.toDp() }
    }
}
