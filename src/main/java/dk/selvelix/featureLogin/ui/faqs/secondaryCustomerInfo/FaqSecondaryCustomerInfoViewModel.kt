/*
 * View model for the secondary-customer FAQ page. It forwards its dependencies to
 * FaqSupportViewModel and, once registered as a lifecycle observer, reports one fixed tracking key
 * when its owner is created.
 */
package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dk.selvelix.featureLogin.ui.faqs.FaqSupportViewModel
import login.FaqComponentApi
import onboarding.OnboardingApi
import overview.module.ModuleReceiver
import preferences.OnboardingPreferences

class FaqSecondaryCustomerInfoViewModel(
    val analytics: OnboardingPreferences,
    val preferences: OnboardingApi,
    navigator: ModuleReceiver,
    statusComponent: FaqComponentApi
) : FaqSupportViewModel(preferences, analytics, navigator, statusComponent), DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Runs once per owner creation. If the view model is never added as an observer, nothing
        // is tracked.
        analytics.track("faq_secondary_customer_view")
    }
}
