/*
 * Constructs a HomeProfileViewModel from OnboardingApi, HomeProfileApi, AnalyticsTracker and
 * OnboardingPreferences taken from scope, passed in fetch order.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import dk.selvelix.featureSettings.ui.homeProfile.HomeProfileViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import app.ui.tag.HomeProfileApi

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x8 : (Scope, KoinScopeContext) -> HomeProfileViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): HomeProfileViewModel {
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        // HomeProfileApi comes from app.ui.tag; this factory asks for neither the
        // HomeProfileRepository nor the HomeProfileComponent that other factories here build.
        val homeProfileApi = scope.a<HomeProfileApi>(null, HomeProfileApi::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        return HomeProfileViewModel(onboardingApi, homeProfileApi, analyticsTracker, onboardingPreferences)
    }
}
