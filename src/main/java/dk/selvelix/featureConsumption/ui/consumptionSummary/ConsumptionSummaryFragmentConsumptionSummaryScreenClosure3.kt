/*
 * Wraps one call to ConsumptionSummaryScreen as a composable function object holding its three
 * arguments, so invoking it redraws the screen for the stored state and callbacks.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.runtime.Composable
import app.format.UiState
import consumption.ConsumptionSummary

internal class ConsumptionSummaryFragmentConsumptionSummaryScreenClosure3(
    private val uiState: UiState<ConsumptionSummary>,
    private val onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
    private val onRetryClicked: () -> Unit,
    // Changed flags of the call this closure restarts
    val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConsumptionSummaryScreen(uiState, onItemClick, onRetryClicked)
    }
}
