/*
 * Builds an AboutTheAppViewModel from the AppInfo and OnboardingApi that scope supplies, passing
 * them in fetch order; the TitledViewModel factory asks for the same pair.
 */
package dk.selvelix.featureSettings.di

import about.AboutTheAppViewModel
import info.AppInfo
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x3 : (Scope, KoinScopeContext) -> AboutTheAppViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): AboutTheAppViewModel {
        val appInfo = scope.a<AppInfo>(null, AppInfo::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        return AboutTheAppViewModel(appInfo, onboardingApi)
    }
}
