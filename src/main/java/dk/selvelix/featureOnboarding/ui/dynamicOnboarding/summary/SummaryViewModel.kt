package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary

import androidx.lifecycle.viewModelScope
import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent
import kotlinx.coroutines.launch
import onboarding.OnboardingEvent
import viewmodels.OnboardingViewModel

fun OnboardingViewModel.onFinishClicked() {
    viewModelScope.launch {
        val viewModel = (repository as DynamicOnboardingComponent).state
        viewModel.onEvent(OnboardingEvent.Finished)
    }
}
