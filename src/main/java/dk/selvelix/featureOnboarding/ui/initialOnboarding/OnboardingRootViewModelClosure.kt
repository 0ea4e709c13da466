package dk.selvelix.featureOnboarding.ui.initialOnboarding

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import kotlinx.coroutines.CoroutineScope

// Forwards every onboarding state change to the view model's state collector.
internal class OnboardingRootViewModelClosure(
    private val viewModel: OnboardingRootViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled; the scope argument
     * is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.onboardingComponent as OnboardingComponent).getStateFlow().collect(StateChangeCollector(viewModel))
    }
}
