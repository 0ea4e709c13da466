package dk.selvelix.coreGraph.bar.render.graph

import g1.a_2
import g1.b_2
import j0.s0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the selection label visible on the first run; afterwards gives haptic feedback when an index is selected.
 */
internal class GraphGraphClosure6x1(
    private val index: Int?,
    private val visibleState: s0_2<Boolean>,
    private val listener: a_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first run only shows the label, with no haptic. Later runs with a null index do
        // nothing.
        if (!visibleState.value) {
            visibleState.value = true
        } else if (index != null) {
            (listener as b_2).a(we.a_2.d)
        }
    }
}
