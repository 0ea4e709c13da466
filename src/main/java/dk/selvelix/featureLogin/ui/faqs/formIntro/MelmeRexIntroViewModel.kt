package dk.selvelix.featureLogin.ui.faqs.formIntro

import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexType
import login.destination.FormScreen
import onboarding.OnboardingApi

/** The form's introduction: on to its first field, the customer number. */
class MelmeRexIntroViewModel(private val onboardingApi: OnboardingApi) : BaseViewModel() {
    fun onContinueClicked() {
        onboardingApi.navigate(FormScreen(MelmeRexType.CUSTOMER_NUMBER, MasterData(null, null, null, null)))
    }
}
