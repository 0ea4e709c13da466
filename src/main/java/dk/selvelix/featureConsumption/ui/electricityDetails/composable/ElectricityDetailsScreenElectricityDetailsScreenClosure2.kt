/*
 * Wraps the values the electricity details screen needs into a parameterless composable, so the
 * screen can be passed where a composable lambda is expected; invoking it just calls
 * ElectricityDetailsScreen with the captured state, refresh flag, title, event handler and bottom
 * padding.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import telvilor.TelviLorData
import events.ElectricityDetailsEvent
import app.format.UiState

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure2(
    private val bottomPadding: Dp,
    private val state: UiState<TelviLorData>,
    private val onEvent: (ElectricityDetailsEvent) -> Unit,
    private val title: @Composable () -> Unit,
    private val isRefreshing: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ElectricityDetailsScreen(
            state = state,
            isRefreshing = isRefreshing,
            title = title,
            onEvent = onEvent,
            bottomPadding = bottomPadding,
        )
    }
}
