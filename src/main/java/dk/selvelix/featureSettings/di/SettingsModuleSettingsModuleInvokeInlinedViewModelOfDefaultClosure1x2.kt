/*
 * Creates the settingsui.SettingsViewModel from a Marker, OnboardingApi and OnboardingPreferences
 * taken from scope.
 */
package dk.selvelix.featureSettings.di

import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import settingsui.SettingsViewModel
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x2 : (Scope, KoinScopeContext) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SettingsViewModel {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        // The constructor takes preferences, then API, then marker, the reverse of the fetch order
        // and the same order the SettingsPreferenceStore factory uses.
        return SettingsViewModel(onboardingPreferences, onboardingApi, marker)
    }
}
