package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import telvilor.TelviLorData
import events.ElectricityDetailsEvent
import theme.defaultColour
import theme.errorColour
import app.format.UiState

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x1(
    private val state: UiState<TelviLorData>,
    private val listState: LazyListState,
    private val title: @Composable () -> Unit,
    private val onEvent: (ElectricityDetailsEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val toolbarContentColor =
            when (state) {
                is UiState.Failure -> MaterialTheme.colors.errorColour
                else -> MaterialTheme.colors.defaultColour
            }
        // The toolbar action is only enabled once the current page has loaded
        val readOnly =
            state !is UiState.Data ||
                state.value.consumptionDetailMap.get(state.value.currentPage) !is UiState.Data

        ElectricityDetailsToolbar(
            contentColor = toolbarContentColor,
            listState = listState,
            title = title,
            onBack = remember(onEvent) { ElectricityDetailsScreenElectricityDetailsScreenClosure1x1x1x1(onEvent) },
            readOnly = readOnly,
        )
    }
}
