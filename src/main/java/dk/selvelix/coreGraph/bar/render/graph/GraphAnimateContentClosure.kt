/*
 * Runs one bar's animation from its current value to 1 as a suspend closure, with a start delay
 * that grows with the bar's index. Both that delay and the animation's length depend on the graph
 * type.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import chart.GraphState
import dk.selvelix.coreGraph.bar.GraphType
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the bar at [index] to its full value, delayed by its position so the bars appear one after another.
 */
internal class GraphAnimateContentClosure(
    private val animatables: List<Animatable<Float, AnimationVector1D>>,
    private val index: Int,
    private val barData: GraphState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index must be within the bounds of animatables, or this throws.
        val animatable = animatables[index]
        val targetValue = 1f
        // The delay per bar is 10 ms for DAY, 50 ms for WEEK, 100 ms for QUARTER and 20 ms
        // otherwise, so bar 3 of a WEEK graph waits 150 ms.
        val staggerMillis = if (barData.graphType == GraphType.DAY) 10 else if (barData.graphType == GraphType.WEEK) 50 else if (barData.graphType == GraphType.QUARTER) 100 else 20
        // The duration is 350 ms for DAY, 500 ms for WEEK or QUARTER and 450 ms otherwise, so bar
        // 4 of a QUARTER graph runs from 400 ms to 900 ms.
        animatable.animateTo(
            targetValue,
            tween(
                if (barData.graphType == GraphType.DAY) 350 else if (barData.graphType == GraphType.WEEK || barData.graphType == GraphType.QUARTER) 500 else 450,
                index * staggerMillis,
                FastOutSlowInEasing,
            ),
        )
    }
}
