package dk.selvelix.featureOnboarding.ui.initialOnboarding

import destinations.CloseDestination
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import events.Error
import kotlinx.coroutines.flow.FlowCollector
import onboarding.LocationStep
import onboarding.OnboardingState
import onboarding.QuestionStep

internal class StateChangeCollector(private val viewModel: OnboardingRootViewModel) :
    FlowCollector<OnboardingState> {
    override suspend fun emit(state: OnboardingState) {
        viewModel.topBarState.apply { value = viewModel.stateToTopBarData(state) }

        state
            .currentStep
            .let { onboardingStep ->
                state.errorMessage?.let { error ->
                    when (onboardingStep) {
                        is QuestionStep ->
                            if (onboardingStep.question.key == QuestionKey.LivingArea) {
                                viewModel.events.track(Error(error))
                            } else {
                                null
                            }

                        is LocationStep -> viewModel.events.track(Error(error))
                        else -> null
                    }
                }

                val selectedLocation =
                    state.locations.firstOrNull { it.id == state.selectedLocationId }
                if (selectedLocation == null || selectedLocation.onboardingStatus == 0) {
                    val from = viewModel.navigationStack.lastOrNull()
                    viewModel.navigateIfNeeded(from, onboardingStep)
                    return
                }

                state.selectedLocationId?.let {
                    viewModel.onboardingComponent.settingsRepository.updateSetting(it)
                }
                viewModel.navigator.navigate(CloseDestination)
            }
    }
}
