/*
 * Handles a back press in the onboarding flow as a suspendable callable. Based on the size of the
 * step history and whether any question has an answer, it shows a sheet, sends Back, or clears the
 * history and sends Dismiss.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import kotlinx.coroutines.CoroutineScope
import onboarding.Back
import onboarding.Dismiss
import onboarding2.OnboardingViewModel

internal class DynamicOnboardingRootViewModelOnBackClickedClosure(
    private val viewModel: DynamicOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when {
                // Example: with one step in the history and at least one answered question, only
                // the sheet becomes visible and no event is sent.
                stepHistory.size == 1 &&
                    (onboardingComponent.state as OnboardingViewModel).state.questions
                        .any { it.answer != null } -> {
                    sheetVisibleState.value = true
                }

                stepHistory.size > 1 -> {
                    (onboardingComponent.state as OnboardingViewModel)
                        .onEvent(Back)
                }

                else -> {
                    // Reached on the first step with no answers, or when the history is empty. The
                    // history is cleared before Dismiss is sent.
                    stepHistory.clear()
                    (onboardingComponent.state as OnboardingViewModel).onEvent(Dismiss)
                }
            }
        }
    }
}
