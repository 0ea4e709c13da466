/*
 * Builds the consumption summary screen: a scaffold whose top bar and body come from separate
 * composable function objects sharing one remembered list state, and a lazy list whose rows are
 * produced by a content object built from the summary, the highlight flag and the click callback.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.format.UiState
import consumption.ConsumptionSummary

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
    // Remembered across recompositions and handed to both the toolbar and the list, so the
    // toolbar's animation state reads the same list the user scrolls.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { ConsumptionSummaryFragmentConsumptionSummaryScreenClosure(listState)() },
        content = { ConsumptionSummaryFragmentConsumptionSummaryScreenClosure2(
            uiState,
            onRetryClicked,
            listState,
            onItemClick,
        )(it) },
    )
}
