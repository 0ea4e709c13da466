package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo

import androidx.lifecycle.f_2
import androidx.lifecycle.v_2
import be.OnboardingApi
import hg.FaqComponentApi
import overview.module.ModuleReceiver
import je.BaseViewModel
import qd.OnboardingPreferences
import qe.AnalyticsTracker
import rd.AnalyticsEvent

class FaqSecondaryCustomerInfoViewModel(
    val analytics: OnboardingPreferences,
    val preferences: OnboardingApi,
    val navigator: ModuleReceiver,
    val resources: AnalyticsTracker,
    val statusComponent: FaqComponentApi
) : BaseViewModel(), f_2 {

    override fun a(owner: v_2) {
        (analytics as dk.selvelix.coreAnalytics.AnalyticsTracker).track(AnalyticsEvent(6))
    }
}
