/*
 * Shows the overview screen as a Compose fragment: the Koin-provided view model is registered as a
 * lifecycle observer so it gets resume events, and its state flow is collected and handed, with
 * its action handler, to the screen composable.
 */
package dk.selvelix.featureOverview.ui.overviewScreen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOverview.ui.overviewScreen.composable.OverviewScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.UiState
import app.overview2.Overview

class OverviewFragment : BaseComposeFragment<OverviewViewModel>() {
    private val viewModel: OverviewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        // The state stays null until the flow first emits, so the screen has to handle a null
        // state.
        val state: UiState<Overview>? by viewModel.uiState.collectAsState(initial = null)
        val actions = viewModel::handleActions
        OverviewScreen(uiState = state, handleActions = actions)
    }
}
