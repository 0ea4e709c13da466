/*
 * Runs as a suspend block given a coroutine scope; when shouldAnimate is set, it sets the shared
 * played flag to true and writes the target percentage into the shared float state.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Marks the graph as played and stores the percentage the graph animates to.
internal class CurrentConsumptionCircularGraphContentClosure1x1(
    private val shouldAnimate: Boolean,
    private val targetPercentage: Float,
    private val playedState: MutableState<Boolean>,
    private val animatable: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When this is false, neither state is touched, so both keep their earlier values.
        if (shouldAnimate) {
            playedState.value = true
            animatable.floatValue = targetPercentage
        }
    }
}
