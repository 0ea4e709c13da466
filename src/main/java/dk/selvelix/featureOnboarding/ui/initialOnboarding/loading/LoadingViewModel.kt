package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading

import app.format.UiState
import dispatchers.DispatcherProvider
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The onboarding's loading screen: the state of the locations' loading, and the retry that runs. */
class LoadingViewModel(
    val component: OnboardingComponent,
    val dispatchers: DispatcherProvider,
) : BaseViewModel() {
    val uiState: Flow<UiState<*>> = component.getStateFlow().map { it.toUiState() }

    var retryJob: Job? = null
}
