/*
 * View model for the end screen. As a lifecycle observer, it records a completion event through
 * the tracker when its owner is created. When finish is clicked, it asks the onboarding API to
 * navigate to the main screen.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dk.selvelix.coreUi.base.BaseViewModel
import login.destination.MainScreen
import onboarding.OnboardingApi
import preferences.OnboardingPreferences

class MelmeRexEndViewModel(
    val onboardingApi: OnboardingApi,
    val analyticsTracker: OnboardingPreferences
    ):BaseViewModel(), DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        analyticsTracker.track("faq_form_complete")
    }

    fun onFinishClicked() {
        onboardingApi.navigate(MainScreen.INSTANCE)
    }
}
