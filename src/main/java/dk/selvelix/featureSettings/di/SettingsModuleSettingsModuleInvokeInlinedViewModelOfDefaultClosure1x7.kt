/*
 * Builds a ProfileViewModel from six values obtained through scope: OnboardingApi, Marker,
 * AnalyticsTracker, OrderRepository, ProfileSecurityService and OnboardingPreferences, requested
 * and passed in that order.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import dk.selvelix.featureSettings.ui.profile.ProfileViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import order.OrderRepository
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import profilesecurity.ProfileSecurityService
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x7 : (Scope, KoinScopeContext) -> ProfileViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): ProfileViewModel {
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val marker = scope.a<Marker>(null, Marker::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        val orderRepository = scope.a<OrderRepository>(null, OrderRepository::class, null)
        // ProfileSecurityService and OrderRepository are also both requested by the
        // SecuritySettingsViewModel factory.
        val profileSecurityService = scope.a<ProfileSecurityService>(null, ProfileSecurityService::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        // All six arguments are positional, so any reordering of the constructor's parameters must
        // be copied here.
        return ProfileViewModel(onboardingApi, marker, analyticsTracker, orderRepository, profileSecurityService, onboardingPreferences)
    }
}
