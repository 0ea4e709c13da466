/*
 * Wraps a call to AnimateContent as a two-argument lambda, passing the captured arguments and the
 * composer through.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.animation.core.a_2
import chart.GraphState
import j0.f_2
import r5.b0_2

/**
 * Re-runs [AnimateContent] when its restart scope is recomposed.
 */
internal class GraphAnimateContentClosure2(
    private val selectedIndex: Int,
    private val graphData: GraphState,
    private val values: List<androidx.compose.animation.core.a_2>,
    private val changedFlags: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, unused: Int) {
        // The lowest bit of changedFlags is set before it goes through b0_2.Y, and the lambda's
        // Int argument is ignored.
        AnimateContent(selectedIndex, graphData, values, composer, b0_2.Y(changedFlags or 1))
    }
}
