/*
 * Shows the inspiration front page in Compose from the view model's state, and sends screen events
 * back to the view model, except a closed search, which triggers back navigation instead.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationFragment : BaseComposeFragment<InspirationViewModel>() {
    private val viewModel: InspirationViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Recomposes the screen each time the view model emits a new state.
        val uiState by viewModel.uiState.collectAsState()

        // SearchClosed never reaches the view model, and requireActivity throws if the fragment is
        // no longer attached.
        InspirationScreen(
            uiState,
            { if (it == InspirationEvent.SearchClosed) requireActivity().onBackPressedDispatcher.onBackPressed() else viewModel.handleAction(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment's own lifecycle
        lifecycle.addObserver(viewModel)
    }
}
