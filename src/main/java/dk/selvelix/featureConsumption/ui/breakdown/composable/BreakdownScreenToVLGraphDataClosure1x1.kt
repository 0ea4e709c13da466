package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Flags the played state once the effect has run. */
internal class BreakdownScreenToVLGraphDataClosure1x1(
    private val played: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting the flag is all this effect does; the scope argument is not used.
        played.value = true
    }
}
