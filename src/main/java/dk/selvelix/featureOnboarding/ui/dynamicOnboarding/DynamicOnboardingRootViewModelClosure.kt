package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent
import kotlinx.coroutines.CoroutineScope
import onboarding2.OnboardingViewModel

internal class DynamicOnboardingRootViewModelClosure(
    private val viewModel: DynamicOnboardingRootViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val onboardingViewModel =
                (onboardingComponent as DynamicOnboardingComponent).state as OnboardingViewModel
            onboardingViewModel.stateFlow
                .collect { state -> onOnboardingStateChanged(state) }
        }
    }
}
