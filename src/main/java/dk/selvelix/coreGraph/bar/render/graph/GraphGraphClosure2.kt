package dk.selvelix.coreGraph.bar.render.graph

import j0.s0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lr.d_2
import lr.h_2
import r5.b0_2

/**
 * Hides the selection label and forwards each value emitted by [flow] to [onValue].
 */
internal class GraphGraphClosure2(
    private val flow: d_2,
    private val onValue: (Int) -> Unit,
    private val visibleState: s0_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            val transformed: h_2 = b0_2.w(b0_2.u(flow))
            b0_2.k(transformed) { value: Int ->
                visibleState.value = false
                onValue(value)
            }
        }
    }
}
