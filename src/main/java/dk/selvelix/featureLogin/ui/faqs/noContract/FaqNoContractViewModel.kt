package dk.selvelix.featureLogin.ui.faqs.noContract

import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.FaqSupportViewModel
import externalLink.ExternalLink
import login.FaqComponentApi
import onboarding.OnboardingApi
import overview.module.ModuleReceiver
import pe.OrderRepository
import preferences.OnboardingPreferences

/** "Are you a customer?": call customer service, or become one. */
class FaqNoContractViewModel(
    navigator: OnboardingApi,
    private val strings: OrderRepository,
    moduleReceiver: ModuleReceiver,
    analyticsTracker: OnboardingPreferences,
    faqComponent: FaqComponentApi,
) : FaqSupportViewModel(navigator, analyticsTracker, moduleReceiver, faqComponent) {
    fun onPromotionClicked() {
        analyticsTracker.track("faq_electricity_promotion_click")
        navigator.navigate(ExternalLink(strings.getString(R.string.login_electricity_promotion_url)))
    }
}
