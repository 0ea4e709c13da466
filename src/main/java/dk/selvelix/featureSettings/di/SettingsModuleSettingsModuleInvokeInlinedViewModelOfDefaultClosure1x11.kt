/*
 * Creates a SettingsPreferenceStore from OnboardingPreferences, OnboardingApi and a Marker, each
 * taken from scope by its class.
 */
package dk.selvelix.featureSettings.di

import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import preferencestore.SettingsPreferenceStore
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x11 : (Scope, KoinScopeContext) -> SettingsPreferenceStore {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SettingsPreferenceStore {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        // Marker is fetched first but passed last; the constructor takes preferences, then API,
        // then marker, and the fetch order has no effect on which argument goes where.
        return SettingsPreferenceStore(onboardingPreferences, onboardingApi, marker)
    }
}
