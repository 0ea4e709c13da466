/*
 * Hosts the summary screen in a fragment: the view model is resolved through Koin, registered as a
 * lifecycle observer, and its state flow is collected into the Compose screen, with click and
 * retry events routed back to view-model methods.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsumptionSummaryFragment : BaseComposeFragment<ConsumptionSummaryViewModel>() {

    private val viewModel: ConsumptionSummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done after super.onCreate so the view model receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        val uiState by viewModel.uiState.collectAsState()
        ConsumptionSummaryScreen(
            uiState = uiState,
            onItemClick = viewModel::onItemClick,
            onRetryClicked = viewModel::onRetryClicked,
        )
    }
}
