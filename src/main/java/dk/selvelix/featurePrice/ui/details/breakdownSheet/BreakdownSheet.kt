package dk.selvelix.featurePrice.ui.details.breakdownSheet

import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featurePrice.ui.details.PriceBreakdown
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The sheet with an hour's price breakdown and the include-tax switch. */
@Composable
fun BreakdownSheetContent(
    breakdownData: PriceBreakdownData,
    onIncludeTaxChanged: (Boolean) -> Unit,
    onDragHandleClicked: () -> Unit,
) {
    DefaultBottomSheetColumn(onClick = onDragHandleClicked, padding = PaddingValues(bottom = 24.dp)) {
        PriceBreakdown(data = breakdownData, onIncludeTaxChanged = onIncludeTaxChanged)
    }
}

/** The price breakdown of the hour picked on the price chart ([price.TaxInfo]). */
class BreakdownSheetFragment : BaseBottomSheetFragment<BreakdownSheetViewModel>() {
    private val viewModel: BreakdownSheetViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>("ARG_PRICE_BREAKDOWN"))
    }

    @Composable
    override fun ComposableContent() {
        val data = viewModel.state.collectAsState(initial = null).value ?: return
        BreakdownSheetContent(data, viewModel::setIncludeTax) { dismiss() }
    }
}
