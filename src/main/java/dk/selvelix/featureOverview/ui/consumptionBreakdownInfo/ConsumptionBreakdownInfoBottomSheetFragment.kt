/*
 * Shows the consumption-breakdown info screen in a bottom sheet. It passes the screen the view
 * model's promo index, a callback that navigates to DynamicOnboarding, and a callback that
 * dismisses the sheet.
 */
package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import app.ui.screen.DynamicOnboarding
import li.ConsumptionBreakdownInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsumptionBreakdownInfoBottomSheetFragment : BaseBottomSheetFragment<ConsumptionBreakdownInfoViewModel>() {

    private val viewModel by viewModel<ConsumptionBreakdownInfoViewModel>()

    @Composable
    override fun ComposableContent() {
        // Reading .value inside the composable makes the screen recompose each time promoIndex
        // changes.
        ConsumptionBreakdownInfoScreen(
            viewModel.promoIndex.collectAsState().value,
            { viewModel.navigator.navigate(DynamicOnboarding.INSTANCE) },
            { dismiss() }
        )
    }
}
