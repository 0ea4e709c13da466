package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import telvilor.TelviLorData
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import events.ElectricityDetailsEvent
import logging.CrashLogger
import scope.LazyListItemScope
import text.ResourceText
import theme.errorColour
import app.format.UiState

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x2(
    private val state: UiState<TelviLorData>,
    private val listState: LazyListState,
    private val onEvent: (ElectricityDetailsEvent) -> Unit,
    private val bottomPadding: Dp,
) : @Composable (LazyListItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyListItemScope) {
        when {
            state is UiState.Data -> {
                ElectricityDetailsContent(
                    consumptionState = state.value,
                    listState = listState,
                    onEvent = onEvent,
                    bottomPadding = bottomPadding,
                )
            }

            state == UiState.Loading -> {
                CrashLogger.w()
            }

            state is UiState.Failure -> {
                GenericErrorState(
                    modifier =
                        Modifier
                            .background(MaterialTheme.colors.errorColour)
                            .padding(bottom = bottomPadding),
                    title = ResourceText(R.string.consumption_error_view_title),
                    onRetry = remember(onEvent) { { onEvent(ElectricityDetailsEvent.Retry(0)) } },
                )
            }
        }
    }
}
