package dk.selvelix.featureLogin.ui.faqs.formEnd

import analytics.AnalyticsEvent
import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import navigation.MelmeRexFinished
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import viewmodel.BaseViewModel

class MelmeRexEndViewModel(
    val onboardingApi: OnboardingApi,
    val analyticsTracker: OnboardingPreferences
    ):BaseViewModel(), f_2 {
    override fun a(owner: v_2) {
        analyticsTracker.track(AnalyticsEvent(1))
    }

    fun onFinishClicked() {
        onboardingApi.navigate(MelmeRexFinished)
    }
}
