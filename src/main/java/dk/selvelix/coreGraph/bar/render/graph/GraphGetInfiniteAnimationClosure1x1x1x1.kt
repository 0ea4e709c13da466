/*
 * Writes each animation frame's value into the shared float state; the velocity argument is not
 * used.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.runtime.MutableFloatState

internal class GraphGetInfiniteAnimationClosure1x1x1x1(private val animatable: MutableFloatState) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val base = baseRadius
        animatable.floatValue = value
    }
}
