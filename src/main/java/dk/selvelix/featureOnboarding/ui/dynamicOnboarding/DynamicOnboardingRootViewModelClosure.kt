/*
 * Runs in a coroutine and passes each state emitted by the onboarding component's view model to
 * the wrapped view model's onOnboardingStateChanged.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import kotlinx.coroutines.CoroutineScope
import onboarding2.OnboardingViewModel

internal class DynamicOnboardingRootViewModelClosure(
    private val viewModel: DynamicOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val onboardingViewModel =
                onboardingComponent.state as OnboardingViewModel
            onboardingViewModel.stateFlow
                .collect { state -> onOnboardingStateChanged(state) }
        }
    }
}
