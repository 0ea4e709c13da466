package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.material.f0

internal class GraphGraphCurrentPageFlowClosure1x1(private val pagerState: f0) : () -> Int? {
    override fun invoke(): Int? = pagerState.b() as Int?
}
