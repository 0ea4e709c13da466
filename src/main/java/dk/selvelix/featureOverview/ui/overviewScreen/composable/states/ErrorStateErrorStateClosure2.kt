/*
 * Shows the generic error view, with its title taken from a string resource, inside
 * AnimatedVisibility. It animates in only when the shared visible flag turns from false to true,
 * as ErrorStateErrorStateClosure1x1 does with the flag it holds.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import resource.ResourceText

/**
 * Fades in the generic error view with a retry action.
 */
internal class ErrorStateErrorStateClosure2(
    private val visible: MutableState<Boolean>,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    /**
     * The padding values passed in by the caller are not applied.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // No exit transition is passed, so hiding uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn(),
            content = {
                GenericErrorState(
                    title = ResourceText(
                        id = R.string.overview_error_view_title,
                    ),
                    onRetry = { onRetry() },
                )
            }
        )
    }
}
