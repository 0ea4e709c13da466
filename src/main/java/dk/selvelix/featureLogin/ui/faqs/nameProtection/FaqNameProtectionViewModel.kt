package dk.selvelix.featureLogin.ui.faqs.nameProtection

import dk.selvelix.featureLogin.ui.faqs.FaqSupportViewModel
import login.FaqComponentApi
import onboarding.OnboardingApi
import overview.module.ModuleReceiver
import preferences.OnboardingPreferences

/** Name and address protection: the user calls customer service, or leaves. */
class FaqNameProtectionViewModel(
    navigator: OnboardingApi,
    analyticsTracker: OnboardingPreferences,
    moduleReceiver: ModuleReceiver,
    faqComponent: FaqComponentApi,
) : FaqSupportViewModel(navigator, analyticsTracker, moduleReceiver, faqComponent)
