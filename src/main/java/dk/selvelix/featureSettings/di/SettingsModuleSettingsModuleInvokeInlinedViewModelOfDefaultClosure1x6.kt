/*
 * Creates a ProductsViewModel from OnboardingApi, SettingsComponent and AnalyticsTracker taken
 * from scope and passed in that order.
 */
package dk.selvelix.featureSettings.di

import analytics.AnalyticsTracker
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.featureSettings.ui.products.ProductsViewModel
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x6 : (Scope, KoinScopeContext) -> ProductsViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): ProductsViewModel {
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        // Like the LocationChangeViewModel factory, this one needs the SettingsComponent type that
        // SingleOfDefaultClosure1x1 produces.
        val settingsComponent = scope.a<SettingsComponent>(null, SettingsComponent::class, null)
        val analyticsTracker = scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null)
        return ProductsViewModel(onboardingApi, settingsComponent, analyticsTracker)
    }
}
