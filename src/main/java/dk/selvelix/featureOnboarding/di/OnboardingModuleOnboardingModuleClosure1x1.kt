/*
 * Builds an OnboardingApi for a scope by passing the OnboardingApi Java class to a
 * DependencyContainer and casting what comes back.
 */
package dk.selvelix.featureOnboarding.di

import et.DependencyContainer
import fh.OnboardingApi
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal class OnboardingModuleOnboardingModuleClosure1x1 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingApi {
        // The scope.a result is cast to DependencyContainer. A value of another type fails here
        // with ClassCastException, before create is ever called.
        val dependencyContainer = scope.a(null, DependencyContainer::class, null) as DependencyContainer
        return dependencyContainer.create(OnboardingApi::class.java) as OnboardingApi
    }

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x1 = OnboardingModuleOnboardingModuleClosure1x1()
    }
}
