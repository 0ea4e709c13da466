/*
 * Handles the FAQ welcome screen's events. It passes "faq_welcome_view" to onboardingPrefs.track
 * when an observed lifecycle is created, and turns each button into a navigate call on
 * onboardingApi.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dk.selvelix.coreUi.base.BaseViewModel
import login.destination.LatestInvoiceScreen
import login.destination.MainScreen
import login.destination.NameProtectionScreen
import onboarding.OnboardingApi
import preferences.OnboardingPreferences

class FaqWelcomeViewModel(val onboardingApi: OnboardingApi,
                          val onboardingPrefs: OnboardingPreferences
) : BaseViewModel(), DefaultLifecycleObserver {
    /**
     * Runs only after this view model is added as an observer to a lifecycle; without that,
     * nothing is tracked.
     */
    override fun onCreate(owner: LifecycleOwner) {
        onboardingPrefs.track("faq_welcome_view")
    }

    /**
     * Continue leads to LatestInvoiceScreen, the protection button to NameProtectionScreen, and
     * close to MainScreen.
     */
    fun onContinueClicked() {
        onboardingApi.navigate(LatestInvoiceScreen.INSTANCE)
    }

    fun onNameProtectionClicked() {
        onboardingApi.navigate(NameProtectionScreen.INSTANCE)
    }

    fun onCloseClicked() {
        onboardingApi.navigate(MainScreen.INSTANCE)
    }
}
