/*
 * Wraps the SettingsRepository that scope supplies in a new HomeProfileComponent, its only
 * dependency.
 */
package dk.selvelix.featureSettings.di

import dk.selvelix.featureSettings.domain.component.HomeProfileComponent
import koinparams.KoinScopeContext
import org.koin.core.scope.Scope
import app.ui.tag.SettingsRepository

class SettingsModuleSettingsModuleInvokeInlinedSingleOfDefaultClosure1x3 : (Scope, KoinScopeContext) -> HomeProfileComponent {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): HomeProfileComponent {
        // SettingsRepository comes from the app.ui.tag package, not from this feature's data
        // layer.
        val settingsRepository = scope.a<SettingsRepository>(null, SettingsRepository::class, null)
        return HomeProfileComponent(settingsRepository)
    }
}
