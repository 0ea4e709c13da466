/*
 * Fills the summary list with two rows: an electricity total row whose title and value fall back
 * to loading and no-data strings while no summary is present, and a breakdown row. Each click
 * lambda is remembered keyed on the callback and maps a tap to a fixed click event.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureConsumption.ui.ConsumptionBreakdownItem
import dk.selvelix.sharedUi.consumption.SummaryItem
import consumption.ConsumptionSummary
import zf.BetaLabel
import zf.BreakdownItem
import zf.TotalElectricityItem

internal class ConsumptionSummaryFragmentConsumptionSummaryContentClosure1x1(
    private val uiState: ConsumptionSummary?,
    private val highlighted: Boolean,
    private val onItemClick: (ConsumptionSummaryClickEvents) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // When the summary has an electricity date title, that text is formatted into the
            // electricity title string; a null summary, electricity or date title gives the
            // loading title instead.
            val title = uiState
                ?.electricity
                ?.dateTitle
                ?.let { stringResource(id = R.string.consumption_summary_electricity_title, it) }
                ?: stringResource(id = R.string.consumption_summary_electricity_loading_title)

            SummaryItem(
                title = title,
                value = uiState?.electricity?.consumptionTitle ?: stringResource(id = R.string.generic_no_data_yet),
                onItemClicked = remember(onItemClick) { { onItemClick(TotalElectricityItem.INSTANCE) } },
            )
        }
        scope.item {
            ConsumptionBreakdownItem(
                onBetaLabelClicked = remember(onItemClick) { { onItemClick(BetaLabel.INSTANCE) } },
                onItemClicked = remember(onItemClick) { { onItemClick(BreakdownItem.INSTANCE) } },
            )
        }
    }
}
