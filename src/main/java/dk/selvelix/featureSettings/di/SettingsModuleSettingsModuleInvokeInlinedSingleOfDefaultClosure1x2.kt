/*
 * Builds a HomeProfileRepository from a SettingsServiceBinding, a ProfileStorage and a
 * ModuleStatusReceiver, each fetched from scope by its class and passed in that order.
 */
package dk.selvelix.featureSettings.di

import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureSettings.data.repository.HomeProfileRepository
import koinparams.KoinScopeContext
import org.koin.core.scope.Scope
import overview.module.ModuleStatusReceiver
import settingsapi.SettingsServiceBinding

class SettingsModuleSettingsModuleInvokeInlinedSingleOfDefaultClosure1x2 : (Scope, KoinScopeContext) -> HomeProfileRepository {
    override fun invoke(scope: Scope, parameters: KoinScopeContext): HomeProfileRepository {
        // This is the same type that SettingsModuleSettingsModuleClosure1x2 produces through
        // DependencyContainer.create.
        val settingsServiceBinding = scope.a<SettingsServiceBinding>(null, SettingsServiceBinding::class, null)
        val profileStorage = scope.a<ProfileStorage>(null, ProfileStorage::class, null)
        val moduleStatusReceiver = scope.a<ModuleStatusReceiver>(null, ModuleStatusReceiver::class, null)
        return HomeProfileRepository(settingsServiceBinding, profileStorage, moduleStatusReceiver)
    }
}
