package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

/**
 * Stores the measured width (the upper 32 bits of the packed size) in [scrollState].
 */
internal class GraphGraphClosure4x1(
    private val scrollState: MutableFloatState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only the width is kept, so a 300x80 size stores 300f and height changes are ignored.
        scrollState.floatValue = size.width.toFloat()
    }
}
