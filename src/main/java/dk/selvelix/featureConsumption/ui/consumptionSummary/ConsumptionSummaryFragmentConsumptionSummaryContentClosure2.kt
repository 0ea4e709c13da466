/*
 * Wraps one call to ConsumptionSummaryContent as a composable function object, storing the
 * arguments it passes on; each invoke redraws the list with those stored values.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import consumption.ConsumptionSummary

internal class ConsumptionSummaryFragmentConsumptionSummaryContentClosure2(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
    private val uiState: ConsumptionSummary?,
    private val highlighted: Boolean,
    // Changed flags of the call this closure restarts
    val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConsumptionSummaryContent(modifier, listState, onItemClick, uiState, highlighted)
    }
}
