/*
 * Builds a TitledViewModel from the AppInfo and OnboardingApi taken from scope; it needs the same
 * two inputs, in the same order, as the AboutTheAppViewModel factory.
 */
package dk.selvelix.featureSettings.di

import info.AppInfo
import koinparams.KoinScopeContext
import onboarding.OnboardingApi
import org.koin.core.scope.Scope
import app.sheet.TitledViewModel

class SettingsModuleSettingsModuleInvokeInlinedViewModelOfDefaultClosure1x10 : (Scope, KoinScopeContext) -> TitledViewModel {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): TitledViewModel {
        val appInfo = scope.a<AppInfo>(null, AppInfo::class, null)
        val onboardingApi = scope.a<OnboardingApi>(null, OnboardingApi::class, null)
        return TitledViewModel(appInfo, onboardingApi)
    }
}
