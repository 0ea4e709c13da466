/*
 * Declares the Koin module that registers the four storage classes and the two module receivers as
 * singletons. singleOf resolves each constructor's parameters from the container, so each class
 * gets one shared instance per Koin application. The Context that the storage classes take must be
 * resolvable from the container.
 */
package dk.selvelix.coreStorage.di

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreStorage.data.modelStorage.VersionStorage
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import overview.module.ModuleReceiver
import overview.module.ModuleStatusReceiver

val coreStorageModule =
    module(moduleDeclaration = CoreStorageModuleCoreStorageModuleClosure)

private object CoreStorageModuleCoreStorageModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::ModuleStatusReceiver)
        module.singleOf(::ModuleReceiver)
        module.singleOf(::LocalPrefsStorage)
        module.singleOf(::OnboardingStorage)
        module.singleOf(::ProfileStorage)
        module.singleOf(::VersionStorage)
    }
}
