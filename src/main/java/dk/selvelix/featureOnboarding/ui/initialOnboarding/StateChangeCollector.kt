/*
 * Handles each onboarding state in turn. It first refreshes the top bar, then tracks errors on two
 * kinds of step. After that it either moves one step through navigateIfNeeded or, once the
 * selected location is fully onboarded, saves that location and leaves the flow.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding

import login.destination.FlowEntryDestination.MainPage as CloseDestination
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector
import onboarding.LocationStep
import onboarding.OnboardingState
import onboarding.QuestionStep

internal class StateChangeCollector(private val viewModel: OnboardingRootViewModel) :
    FlowCollector<OnboardingState> {
    override suspend fun emit(state: OnboardingState) {
        // Runs first and can suspend for 450 ms on a LocationStep, so the navigation below waits
        // for the new bar data.
        viewModel.topBarState.apply { value = viewModel.stateToTopBarData(state) }

        state
            .currentStep
            .let { onboardingStep ->
                state.errorMessage?.let { error ->
                    when (onboardingStep) {
                        is QuestionStep ->
                            if (onboardingStep.question.key == QuestionKey.LivingArea) {
                                // Errors are tracked only on the LivingArea question and on
                                // location steps; every other step ignores errorMessage.
                                viewModel.events.track("initial_onboarding_error", mapOf("error" to error))
                            } else {
                                null
                            }

                        is LocationStep -> viewModel.events.track("initial_onboarding_error", mapOf("error" to error))
                        else -> null
                    }
                }

                val selectedLocation =
                    state.locations.firstOrNull { it.id == state.selectedLocationId }
                // No matching location, or progress below 100, keeps the flow going from the stack
                // top. For example, 99 navigates on while 100 falls through to closing.
                if (selectedLocation == null || selectedLocation.onboardingProgress < 100) {
                    val from = viewModel.navigationStack.lastOrNull()
                    viewModel.navigateIfNeeded(from, onboardingStep)
                    return
                }

                // The repository cast must hold. This close path skips navigateIfNeeded, so
                // navigationStack is left as it is and exitRequested is not set even with an
                // origin.
                state.selectedLocationId?.let {
                    (viewModel.onboardingComponent.settingsRepository as SettingsRepository).updateSetting(it)
                }
                viewModel.navigator.navigate(CloseDestination)
            }
    }
}
