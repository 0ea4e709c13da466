/*
 * Builds a LocationChangeViewModel from a Marker, an AnalyticsTracker, a SettingsComponent and an
 * OnboardingApi taken from scope, passed in the order fetched.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange.LocationChangeViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x5 : (Scope, KoinScopeContext) -> LocationChangeViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): LocationChangeViewModel {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        // SettingsComponent is the type that SingleOfDefaultClosure1x1 builds from a feature flag
        // provider plus consumption action and event inputs.
        val settingsComponent = scope.a<SettingsComponent>(null, SettingsComponent::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        return LocationChangeViewModel(marker, analyticsTracker, settingsComponent, onboardingApi)
    }
}
