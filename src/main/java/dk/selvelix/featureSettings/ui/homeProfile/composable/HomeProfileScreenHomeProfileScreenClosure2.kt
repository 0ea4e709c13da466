/*
 * Chooses the screen body from the UI state. Data shows the profile content inside the given
 * padding, with the list state and event handler passed straight through. A failure shows an error
 * whose retry sends RetryClicked, and loading shows GenericLoadingState. Any other state draws
 * nothing.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import event.HomeProfileEvent
import event.RetryClicked
import profile.HomeProfileState
import text.ResourceText
import app.format.UiState

internal class HomeProfileScreenHomeProfileScreenClosure2(
    private val listState: LazyListState,
    private val uiState: UiState<HomeProfileState>,
    private val onEvent: (HomeProfileEvent) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (uiState) {
            is UiState.Data -> HomeProfileContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(k8.a_2.K0(androidx.compose.material.j_2.a.current))
                    .padding(paddingValues),
                listState = listState,
                state = uiState.value,
                onItemClick = onEvent,
            )

            is UiState.Failure -> GenericErrorState(
                title = ResourceText(R.string.settings_house_profile_error_title),
                onRetryClick = { onEvent(RetryClicked) },
            )

            // Loading is matched by equality rather than a type check, so only that single value
            // takes this branch.
            UiState.Loading -> GenericLoadingState(false)

            else -> Unit
        }
    }
}
