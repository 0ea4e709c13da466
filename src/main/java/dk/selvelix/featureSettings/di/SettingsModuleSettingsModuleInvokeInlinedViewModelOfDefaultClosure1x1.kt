/*
 * Produces a settings.SettingsViewModel from a Marker, an AnalyticsTracker, an OnboardingApi and
 * OnboardingPreferences, fetched from scope and passed in that same order.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import settings.SettingsViewModel
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x1 : (Scope, KoinScopeContext) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SettingsViewModel {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        // This class is the one in package settings; the factory in ViewModelOfDefaultClosure1x2
        // builds a different class of the same simple name from settingsui, with another argument
        // order.
        return SettingsViewModel(marker, analyticsTracker, onboardingApi, onboardingPreferences)
    }
}
