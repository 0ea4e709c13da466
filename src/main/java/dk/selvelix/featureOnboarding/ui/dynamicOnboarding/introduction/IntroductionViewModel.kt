package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction

import androidx.lifecycle.viewModelScope
import app.contracts.OnboardingRepository
import dispatchers.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.ToastMessage
import nl.ToastSender
import onboarding.Dismiss
import pe.OrderRepository

/** The dynamic onboarding's introduction: starts the questions, or leaves. */
class IntroductionViewModel(
    val onboardingComponent: OnboardingRepository,
    val dispatcherProvider: DispatcherProvider,
    val resourceProvider: OrderRepository,
    val errorMessages: ToastSender,
) : BaseViewModel() {
    val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    fun onUserAction(userAction: IntroductionUserActions) {
        when (userAction) {
            IntroductionUserActions.START_ONBOARDING -> {
                mutableIsLoading.value = true
                viewModelScope.launch(dispatcherProvider.io) {
                    val result = onboardingComponent.startOnboarding()
                    mutableIsLoading.value = false
                    result.onFailure {
                        errorMessages.send(ToastMessage(resourceProvider.getString(R.string.Dynamic_consumption_get_onboarding_error_title)))
                    }
                }
            }
            IntroductionUserActions.CLOSE -> onboardingComponent.state.onEvent(Dismiss)
        }
    }
}

/** What the user does on the introduction. */
enum class IntroductionUserActions { START_ONBOARDING, CLOSE }
