/*
 * Builds a SecuritySettingsViewModel from six values obtained through scope: OnboardingApi,
 * Marker, SecurityRepository, OrderRepository, AnalyticsTracker and ProfileSecurityService,
 * requested and passed in that order.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import app.consumption.contract.SecurityRepository
import dk.selvelix.featureSettings.ui.security.SecuritySettingsViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import order.OrderRepository
import org.koin.core.scope.Scope
import profilesecurity.ProfileSecurityService
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x9 : (Scope, KoinScopeContext) -> SecuritySettingsViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SecuritySettingsViewModel {
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val marker = scope.a<Marker>(null, Marker::class, null)
        // None of the other factories here request SecurityRepository.
        val securityRepository = scope.a<SecurityRepository>(null, SecurityRepository::class, null)
        val orderRepository = scope.a<OrderRepository>(null, OrderRepository::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        val profileSecurityService = scope.a<ProfileSecurityService>(null, ProfileSecurityService::class, null)
        // Every argument is positional; a change to the constructor's parameter order must be
        // mirrored in this call.
        return SecuritySettingsViewModel(onboardingApi, marker, securityRepository, orderRepository, analyticsTracker, profileSecurityService)
    }
}
