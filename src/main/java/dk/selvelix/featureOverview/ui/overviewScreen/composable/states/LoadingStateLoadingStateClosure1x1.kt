package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the loading state visible once it has entered the composition.
 */
internal class LoadingStateLoadingStateClosure1x1(
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs after the first composition. If visible started false, this change triggers
        // the fade-in.
        visible.value = true
    }
}
