/*
 * Shows the onboarding summary inside a Compose-based fragment, with its view model supplied by
 * Koin. The composable collects screenData and renders nothing until a non-null state arrives.
 * Confirming on the screen calls confirmSummary on the view model.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.composable.SummaryScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryFragment : BaseComposeFragment<SummaryViewModel>() {
    private val viewModel: SummaryViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // With an initial value of null, the first composition draws an empty screen.
        val uiState = viewModel.screenData.collectAsState(initial = null).value

        if (uiState != null) {
            SummaryScreen(
                state = uiState,
                confirmSummary = {
                    viewModel.confirmSummary()
                }
            )
        }
    }
}
