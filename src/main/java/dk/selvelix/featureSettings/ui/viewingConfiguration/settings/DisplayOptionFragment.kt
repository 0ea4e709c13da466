/*
 * Hosts the display options screen in a fragment. It collects the view model's state and runs each
 * user action through handelUserActions in the view model's coroutine scope, so an action's work
 * is not tied to the composition that sent it.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureSettings.ui.viewingConfiguration.settings.composable.DisplayOptionsScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DisplayOptionFragment: BaseComposeFragment<DisplayOptionViewModel>() {
    val viewModel: DisplayOptionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Because the start value is null, nothing is drawn until storage first emits a profile.
        val uiState by viewModel.stateCollector.collectAsState(initial = null)
        uiState?.let { state ->
            DisplayOptionsScreen(
                data = state,
                handelUserActions = { action ->
                    viewModel.viewModelScope.launch { handelUserActions(action, viewModel) }
                },
            )
        }
    }

}
