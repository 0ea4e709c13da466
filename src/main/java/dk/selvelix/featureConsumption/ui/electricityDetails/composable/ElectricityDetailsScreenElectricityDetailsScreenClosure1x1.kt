/*
 * Builds the toolbar slot of the electricity details screen from a captured UI state. The state
 * picks the toolbar colour and whether the toolbar action is read-only. The toolbar is then drawn
 * with the captured list state, the navigation icon and a click handler built from onEvent.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.telvilor.ContentMap as TelviLorData
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as ElectricityDetailsEvent
import dk.selvelix.coreUi.theme.defaultColour
import dk.selvelix.coreUi.theme.errorColour
import app.format.Data
import app.format.Failure
import app.format.UiState

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x1(
    private val state: UiState<TelviLorData>,
    private val listState: LazyListState,
    private val navigationIcon: @Composable () -> Unit,
    private val onEvent: (ElectricityDetailsEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a Failure switches to the error colour; Loading, Data and any other state keep the
        // default colour.
        val toolbarContentColor =
            when (state) {
                is Failure -> MaterialTheme.colors.errorColour
                else -> MaterialTheme.colors.defaultColour
            }
        // The toolbar action is only enabled once the current page has loaded
        val readOnly =
            state !is Data ||
                state.value.consumptionDetailMap.get(state.value.currentPage) !is Data<*>

        // The click handler is remembered by onEvent, so recompositions reuse one instance until a
        // different onEvent arrives; readOnly is true, for example, when state is Data but the
        // entry for currentPage is still loading.
        ElectricityDetailsToolbar(
            backgroundColor = toolbarContentColor,
            listState = listState,
            navigationIcon = navigationIcon,
            onNewNoteClick = remember(onEvent) { ElectricityDetailsScreenElectricityDetailsScreenClosure1x1x1x1(onEvent) },
            readOnly = readOnly,
        )
    }
}
