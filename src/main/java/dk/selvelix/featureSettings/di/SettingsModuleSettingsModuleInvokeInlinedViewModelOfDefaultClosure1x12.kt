/*
 * Builds an AnonymousProfileViewModel from five values obtained through scope: a Marker,
 * OnboardingApi, OnboardingPreferences, a ProfileBaseRepository and WhatsNewUtils, the last coming
 * from the separate featureWhatsNew package.
 */
package dk.selvelix.featureSettings.di

import app.consumption.contract.ProfileBaseRepository
import dk.selvelix.featureSettings.ui.anonymous.profile.AnonymousProfileViewModel
import dk.selvelix.featureWhatsNew.WhatsNewUtils
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x12 : (Scope, KoinScopeContext) -> AnonymousProfileViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): AnonymousProfileViewModel {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        val profileBaseRepository = scope.a<ProfileBaseRepository>(null, ProfileBaseRepository::class, null)
        val whatsNewUtils = scope.a<WhatsNewUtils>(null, WhatsNewUtils::class, null)
        // Fetch order matches argument order one to one; the arguments are positional, so any
        // change to the constructor's parameter order must be mirrored here.
        return AnonymousProfileViewModel(marker, onboardingApi, onboardingPreferences, profileBaseRepository, whatsNewUtils)
    }
}
