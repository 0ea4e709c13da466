/*
 * Fills the screen body for the captured UI state. Loaded data goes to ElectricityDetailsContent,
 * a failure shows a generic error view with a retry, and loading leaves the body empty. The
 * content and the retry both send their actions to the same onEvent handler and use the same
 * bottomPadding.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.telvilor.ContentMap as TelviLorData
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as ElectricityDetailsEvent
import androidx.compose.foundation.layout.PaddingValues
import dk.selvelix.sharedUi.state.ResourceText
import dk.selvelix.coreUi.theme.errorColour
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x2(
    private val state: UiState<TelviLorData>,
    private val listState: LazyListState,
    private val onEvent: (ElectricityDetailsEvent) -> Unit,
    private val bottomPadding: Dp,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(scope: PaddingValues) {
        // The when has no else branch, so a state that is neither Data, Loading nor Failure draws
        // an empty body, as Loading does.
        when {
            state is Data -> {
                ElectricityDetailsContent(
                    state = state.value,
                    lazyListState = listState,
                    onUserAction = onEvent,
                    padding = bottomPadding,
                )
            }

            state == Loading -> {
                Unit
            }

            state is Failure -> {
                // The error view uses the same error colour as the toolbar shows for a Failure and
                // keeps bottomPadding clear below it. Retry always asks for page 0, whatever page
                // was current, and its lambda is remembered per onEvent.
                GenericErrorState(
                    modifier =
                        Modifier
                            .background(MaterialTheme.colors.errorColour)
                            .padding(bottom = bottomPadding),
                    title = ResourceText(R.string.consumption_error_view_title),
                    onRetry = remember(onEvent) { { onEvent(ElectricityDetailsEvent.LoadPage(0)) } },
                )
            }
        }
    }
}
