/*
 * Builds an OnboardingRepository from an OnboardingApi, a ProfileStorage and a
 * ModuleStatusReceiver, each taken from the scope and cast to its type.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureOnboarding.data.repository.OnboardingRepository
import fh.OnboardingApi
import overview.module.ModuleStatusReceiver
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedSingleOfDefaultClosure1x2 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingRepository {
        // No call parameters are used, so every input must come from the scope. A value of the
        // wrong type fails its cast before the constructor runs.
        return OnboardingRepository(
            scope.a(null, OnboardingApi::class, null) as OnboardingApi,
            scope.a(null, ProfileStorage::class, null) as ProfileStorage,
            scope.a(null, ModuleStatusReceiver::class, null) as ModuleStatusReceiver
        )
    }
}
