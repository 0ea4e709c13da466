/*
 * Returns the swipeable state's current value each time it is called, reading it live instead of
 * caching it.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
internal class GraphGraphCurrentPageFlowClosure1x1(private val pagerState: SwipeableState<Int>) : () -> Int? {
    override fun invoke(): Int? = pagerState.currentValue
}
