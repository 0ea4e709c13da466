package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.animation.core.a_2
import chart.GraphState
import dk.selvelix.coreGraph.bar.GraphType
import kotlinx.coroutines.CoroutineScope
import q.t_2
import q.u0_2

/**
 * Animates the bar at [index] to its full value, delayed by its position so the bars appear one after another.
 */
internal class GraphAnimateContentClosure(
    private val animatables: List<androidx.compose.animation.core.a_2>,
    private val index: Int,
    private val barData: GraphState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = animatables[index]
        val targetValue = 1f
        val staggerMillis = if (barData.graphType == GraphType.BAR || barData.graphType == GraphType.LINE) 10 else if (barData.graphType == GraphType.TEMPERATURE) 50 else if (barData.graphType == GraphType.WATTHOUR) 100 else 20
        animatable.b(
            targetValue,
            u0_2(
                if (barData.graphType == GraphType.BAR || barData.graphType == GraphType.LINE) 350 else if (barData.graphType == GraphType.TEMPERATURE || barData.graphType == GraphType.WATTHOUR) 500 else 450,
                index * staggerMillis,
                t_2.b,
            ),
        )
    }
}
