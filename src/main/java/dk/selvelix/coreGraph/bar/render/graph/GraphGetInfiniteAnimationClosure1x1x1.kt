/*
 * Waits a staggered delay and then runs an endless animation from 0 to 0.6 and back. Each frame is
 * handed to GraphGetInfiniteAnimationClosure1x1x1x1, which is built with animationState.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import dk.selvelix.coreGraph.bar.GraphType
import ir.z_2
import j0.p0_2
import kotlinx.coroutines.delay

internal class GraphGetInfiniteAnimationClosure1x1x1(
    private val type: GraphType,
    private val multiplier: Int,
    private val animationState: p0_2,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Base delay in milliseconds for each graph type. For example, WEEK with multiplier 3
        // waits 50 × 3 = 150 ms.
        val duration =
            when (type) {
                GraphType.DAY -> 20L
                GraphType.WEEK -> 50L
                GraphType.MONTH -> 13L
                GraphType.QUARTER -> 100L
                GraphType.YEAR -> 40L
            }

        // A multiplier of 0 starts the animation at once. A product of 0 or less makes delay
        // return immediately.
        val finalDuration = duration * multiplier

        // Stagger the start of the animation
        delay(finalDuration)

        // Every branch uses the same 800 ms tween in Reverse mode, so one rise and fall takes 1600
        // ms. animate never completes on its own and only returns when the coroutine is cancelled.
        when (type) {
            GraphType.DAY,
            GraphType.WEEK,
            GraphType.MONTH,
            GraphType.QUARTER,
            GraphType.YEAR,
            ->
                animate(
                    initialValue = 0f,
                    targetValue = 0.6f,
                    animationSpec =
                        infiniteRepeatable(
                            tween(
                                durationMillis = 800,
                            ),
                            repeatMode = RepeatMode.Reverse,
                        ),
                    block = GraphGetInfiniteAnimationClosure1x1x1x1(animationState),
                )
        }
    }
}
