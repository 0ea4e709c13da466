package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import login.destination.FormIntroScreen
import login.destination.SecondaryCustomerInfoScreen
import onboarding.OnboardingApi

/** Which line of the bill carries the user's name: the first goes on to the form, the second to the secondary customer's page. */
class FaqCustomerLinePositionViewModel(private val onboardingApi: OnboardingApi) : BaseViewModel() {
    private val state = MutableStateFlow<CustomerLinePosition?>(null)
    val uiState: StateFlow<CustomerLinePosition?> = state.asStateFlow()

    fun setCustomerLinePosition(position: CustomerLinePosition?) {
        state.value = position
    }

    fun onContinueClicked() {
        when (state.value) {
            CustomerLinePosition.FIRST_LINE_POSITION -> onboardingApi.navigate(FormIntroScreen.INSTANCE)
            CustomerLinePosition.SECOND_LINE_POSITION -> onboardingApi.navigate(SecondaryCustomerInfoScreen.INSTANCE)
            null -> Unit
        }
    }
}
