package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hides the selection label and forwards each value emitted by [flow] after the first to [onValue].
 */
internal class GraphGraphClosure2(
    private val flow: Flow<Int?>,
    private val onValue: (Int) -> Unit,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, and collection goes on until scope is cancelled.
        scope.launch {
            // filterNotNull runs before drop(1), so the skipped value is the first non-null one,
            // not a leading null.
            flow.filterNotNull().drop(1).collect { value: Int ->
                visibleState.value = false
                onValue(value)
            }
        }
    }
}
