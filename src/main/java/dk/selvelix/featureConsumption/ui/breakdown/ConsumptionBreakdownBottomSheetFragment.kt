/*
 * Shows a bottom sheet with a consumption breakdown passed in the fragment's arguments under the
 * key consumption_breakdown. ComposableContent hands it to CategoryBreakdown, which sends
 * drag-handle clicks to dismiss the sheet and category info clicks to the view model.
 */
package dk.selvelix.featureConsumption.ui.breakdown

import androidx.compose.runtime.Composable
import app.consumption.breakdown.ConsumptionBreakdownViewModel
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.featureConsumption.ui.breakdown.composable.CategoryBreakdown
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsumptionBreakdownBottomSheetFragment :
    BaseBottomSheetFragment<ConsumptionBreakdownViewModel>() {

    private val viewModel: ConsumptionBreakdownViewModel by viewModel()

    private val breakdown by lazy {
        arguments?.getParcelable<Breakdown>("consumption_breakdown")
    }

    @Composable
    override fun ComposableContent() {
        // If there is no arguments bundle or no parcel under the key, the early return composes
        // nothing and the sheet stays empty.
        val breakdown = breakdown ?: return

        CategoryBreakdown(
            breakdown = breakdown,
            onDragHandleClicked = { dismiss() },
            onCategoryInfoClicked = viewModel::onCategoryInfoClicked
        )
    }
}
