package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent
import kotlinx.coroutines.CoroutineScope
import onboarding.OnboardingEvent
import onboarding.OnboardingStep
import onboarding2.OnboardingViewModel

internal class DynamicOnboardingRootViewModelOnBackClickedClosure(
    private val viewModel: DynamicOnboardingRootViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when {
                stepHistory.size == 1 &&
                    !((onboardingComponent as DynamicOnboardingComponent).state as OnboardingViewModel).state.answers
                        .isEmpty() -> {
                    sheetVisibleState.value = true
                }

                stepHistory.lastElement() !is OnboardingStep -> {
                    stepHistory.removeLast()
                    sessionTracker.decreaseStep()
                    ((onboardingComponent as DynamicOnboardingComponent).state as OnboardingViewModel)
                        .onEvent(OnboardingEvent.BackPressed)
                }
            }
        }
    }
}
