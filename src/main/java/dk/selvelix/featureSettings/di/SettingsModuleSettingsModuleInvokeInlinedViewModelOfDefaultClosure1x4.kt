/*
 * Constructs an OverviewOrderViewModel from a Marker, OnboardingApi, OnboardingPreferences and an
 * OrderRepository, each taken from scope by its class and passed in fetch order.
 */
package dk.selvelix.featureSettings.di

import dk.selvelix.featureSettings.ui.viewingConfiguration.order.OverviewOrderViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import order.OrderRepository
import org.koin.core.scope.Scope
import preferences.OnboardingPreferences
import app.ui.tag.Marker

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x4 : (Scope, KoinScopeContext) -> OverviewOrderViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): OverviewOrderViewModel {
        val marker = scope.a<Marker>(null, Marker::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        val onboardingPreferences = scope.a<OnboardingPreferences>(null, OnboardingPreferences::class, null)
        // OrderRepository is also requested by the ProfileViewModel and SecuritySettingsViewModel
        // factories in this package.
        val orderRepository = scope.a<OrderRepository>(null, OrderRepository::class, null)
        return OverviewOrderViewModel(marker, onboardingApi, onboardingPreferences, orderRepository)
    }
}
