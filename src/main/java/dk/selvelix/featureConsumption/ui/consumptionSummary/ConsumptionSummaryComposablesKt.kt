package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import consumption.ConsumptionSummary
import dk.selvelix.R
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.ResourceText

@Composable
internal fun ConsumptionSummaryContent(
    modifier: Modifier,
    listState: LazyListState,
    onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
    uiState: ConsumptionSummary?,
    highlighted: Boolean,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        content = ConsumptionSummaryFragmentConsumptionSummaryContentClosure1x1(uiState, highlighted, onItemClick),
    )
}

@Composable
internal fun ConsumptionSummaryScreen(
    uiState: UiState<ConsumptionSummary>,
    onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
    onRetryClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            val toolbarState = rememberToolbarAnimationState(lazyListState = listState)
            Toolbar(
                title = stringResource(id = R.string.consumption_summary_navigation_title),
                backgroundColor = toolbarState.animateBackgroundColor().value,
                elevation = toolbarState.animateElevation().value,
            )
        },
        content = { padding ->
            when (uiState) {
                is Failure -> GenericErrorState(
                    title = ResourceText(id = R.string.consumption_error_view_title),
                    onRetry = onRetryClicked,
                )
                is Data, is Loading -> ConsumptionSummaryContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(MaterialTheme.colors.screenBackground),
                    listState = listState,
                    uiState = (uiState as? Data<ConsumptionSummary>)?.value,
                    highlighted = uiState is Loading,
                    onItemClick = onItemClick,
                )
            }
        },
    )
}
