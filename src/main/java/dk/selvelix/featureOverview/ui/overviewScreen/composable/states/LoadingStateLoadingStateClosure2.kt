/*
 * Shows the generic loading view inside AnimatedVisibility, driven by a shared MutableState flag.
 * Reading visible.value during composition makes this recompose whenever the flag changes.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import dk.selvelix.sharedUi.state.GenericLoadingState

/**
 * Fades in the generic loading view.
 */
internal class LoadingStateLoadingStateClosure2(
    private val visible: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The view fades in on show; no exit is given, so hiding uses the default exit.
        AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn(),
            content = {
                GenericLoadingState()
            }
        )
    }
}
