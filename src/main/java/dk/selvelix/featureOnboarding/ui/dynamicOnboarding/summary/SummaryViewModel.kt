/*
 * Gives the onboarding view model a finish handler: in the model's coroutine scope, it sends a
 * Dismiss event to the repository's state.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.onboarding.OnboardingViewModel
import onboarding.Dismiss

fun OnboardingViewModel.onFinishClicked() {
    viewModelScope.launch {
        val viewModel = repository.state
        viewModel.onEvent(Dismiss)
    }
}
