/*
 * Shows the onboarding loading screen from the view model's UI state and, on retry, reloads
 * locations in the view model's scope on its IO dispatcher.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable.LoadingScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.Loading

class LoadingFragment : BaseComposeFragment<LoadingViewModel>() {
    val viewModel: LoadingViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Starts from Loading so the screen has a state before the flow emits its first value.
        val state by viewModel.uiState.collectAsState(Loading)
        LoadingScreen(state = state) {
            val loadingViewModel = viewModel
            // Only one retry runs at a time
            loadingViewModel.retryJob?.cancel()
            // The job is kept on the view model, so the next retry tap can cancel it before
            // starting again.
            loadingViewModel.retryJob = loadingViewModel.viewModelScope.launch(loadingViewModel.dispatchers.io) {
                (loadingViewModel.component as OnboardingComponent).getLocations(null)
            }
        }
    }
}
