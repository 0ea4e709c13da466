/*
 * Hosts the breakdown screen in a fragment by taking a BreakdownViewModel from Koin and rendering
 * BreakdownScreen from its state.
 */
package dk.selvelix.featureConsumption.ui.breakdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureConsumption.ui.breakdown.composable.BreakdownScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakdownFragment : BaseComposeFragment<BreakdownViewModel>() {

    val viewModel by viewModel<BreakdownViewModel>()

    @Composable
    override fun ComposableContent() {
        BreakdownScreen(
            state = viewModel.state.collectAsState().value,
            handleUserEvents = viewModel::handelUserEvents,
        )
    }
}
