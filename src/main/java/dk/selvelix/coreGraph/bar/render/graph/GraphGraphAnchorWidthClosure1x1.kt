/*
 * Returns the anchor state's current float value, replacing an exact 0 with 1; any other value
 * passes through.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.runtime.MutableFloatState

internal class GraphGraphAnchorWidthClosure1x1(private val anchorState: MutableFloatState) : () -> Float {
    override fun invoke(): Float =
        if (anchorState.floatValue == 0f) 1f
        else anchorState.floatValue
}
