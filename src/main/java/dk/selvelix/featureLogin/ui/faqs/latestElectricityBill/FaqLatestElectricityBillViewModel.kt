package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import dk.selvelix.coreUi.base.BaseViewModel
import login.destination.NoContractScreen
import login.destination.NumberOfNamesScreen
import onboarding.OnboardingApi

/** The latest bill's page: with the bill found, on to the names on it; without, to "no contract". */
class FaqLatestElectricityBillViewModel(private val onboardingApi: OnboardingApi) : BaseViewModel() {
    fun onContinueClicked() {
        onboardingApi.navigate(NumberOfNamesScreen.INSTANCE)
    }

    fun onNoContractClicked() {
        onboardingApi.navigate(NoContractScreen.INSTANCE)
    }
}
