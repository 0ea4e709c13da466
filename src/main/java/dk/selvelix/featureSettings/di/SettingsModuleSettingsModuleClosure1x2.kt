/*
 * Supplies a SettingsServiceBinding by taking the DependencyContainer given by scope.a and calling
 * its create with the binding's class.
 */
package dk.selvelix.featureSettings.di

import container.DependencyContainer
import koinparams.KoinScopeContext
import org.koin.core.scope.Scope
import settingsapi.SettingsServiceBinding

internal object SettingsModuleSettingsModuleClosure1x2 : (Scope, KoinScopeContext) -> SettingsServiceBinding {
    // The settings service is created by the shared container.
    override fun invoke(scope: Scope, parameters: KoinScopeContext): SettingsServiceBinding =
        scope.a<DependencyContainer>(null, DependencyContainer::class, null)
            .create(SettingsServiceBinding::class.java)
}
