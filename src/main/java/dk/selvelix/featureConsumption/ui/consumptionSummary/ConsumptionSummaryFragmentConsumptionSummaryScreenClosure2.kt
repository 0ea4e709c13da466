/*
 * Chooses the scaffold body from the UI state: a failure shows a generic error view whose retry
 * button calls back into the screen, while data and loading both render the summary list inside
 * the scaffold padding on the themed screen background.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.sharedUi.state.ResourceText
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import consumption.ConsumptionSummary

internal class ConsumptionSummaryFragmentConsumptionSummaryScreenClosure2(
    private val uiState: UiState<ConsumptionSummary>,
    private val onRetryClicked: () -> Unit,
    private val listState: LazyListState,
    private val onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        when (uiState) {
            is Failure -> {
                GenericErrorState(
                    title = ResourceText(id = R.string.consumption_error_view_title),
                    onRetry = onRetryClicked,
                )
            }
            is Data, Loading -> {
                // Padding comes before the background, so the colour fills only the area inside
                // the scaffold's insets.
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(MaterialTheme.colors.screenBackground)
                ConsumptionSummaryContent(
                    modifier = modifier,
                    listState = listState,
                    uiState = (uiState as? Data<ConsumptionSummary>)?.value,
                    highlighted = uiState is Loading,
                    onItemClick = onItemClick,
                )
            }
            else -> Unit
        }
    }
}
