package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Marks the circle animation as played once the effect has been launched.
internal class WeeklyConsumptionCircleContentClosure1x1x1x1(
    private val played: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Setting the flag recomposes any reader of it, and nothing here resets it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        played.value = true
    }
}
