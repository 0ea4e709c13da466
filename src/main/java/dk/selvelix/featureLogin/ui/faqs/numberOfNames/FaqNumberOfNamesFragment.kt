/*
 * Fragment that renders the number-of-names FAQ screen. It collects the view model's state flow
 * and hands the current state and user actions to the screen composable.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.numberOfNames.NumberOfNamesState
import app.numberOfNames.NumberOfNamesViewModel

class FaqNumberOfNamesFragment : BaseComposeFragment<NumberOfNamesViewModel>() {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel: NumberOfNamesViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // collectAsState causes a recomposition whenever the flow emits a new state.
        val numberOfNamesState: NumberOfNamesState = viewModel.stateFlow.collectAsState().value
        FagNumberOfNamesScreen(
            onBack = { parentFragmentManager.popBackStack() },
            onNext = viewModel::onContinueClicked,
            uiState = numberOfNamesState,
            onNamesSelected = viewModel::setNumberOfNames
        )
    }
}
