package dk.selvelix.featureLogin.ui.faqs.welcome

import analytics.AnalyticsEvent
import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import dk.selvelix.coreAnalytics.AnalyticsTracker
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import viewmodel.BaseViewModel

class FaqWelcomeViewModel(val onboardingApi: OnboardingApi,
                          val onboardingPrefs: OnboardingPreferences
) : BaseViewModel(), f_2 {
    // Reports analytics event 7 on this lifecycle callback
    override fun a(owner: v_2) {
        (onboardingPrefs as AnalyticsTracker).track(AnalyticsEvent(7))
    }
}
