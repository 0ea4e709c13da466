/*
 * Shows the customer line position FAQ screen with the view model's state and sends its continue
 * and option events to that view model.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqCustomerLinePositionFragment :
    BaseComposeFragment<FaqCustomerLinePositionViewModel>() {
    private val viewModel: FaqCustomerLinePositionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Collection follows the fragment's lifecycle, so the screen recomposes only while it is
        // active.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        FaqCustomerLinePositionScreen(
            onNavigateToNext = viewModel::onContinueClicked,
            onNavigateBack = { parentFragmentManager.popBackStack() },
            state = state,
            onSelectOption = viewModel::setCustomerLinePosition,
        )
    }
}
