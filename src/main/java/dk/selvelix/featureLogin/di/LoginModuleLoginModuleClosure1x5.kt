/*
 * Resolves FaqApi the same way LoginApi is resolved: it is fetched from the DependencyContainer
 * held in scope rather than constructed.
 */
package dk.selvelix.featureLogin.di

import et.DependencyContainer
import fg.FaqApi
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x5 : ComposableFunction2<Scope, KoinScopeContext, FaqApi> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqApi {
        val dependencyContainer = scope.get<DependencyContainer>()
        // The lookup is keyed by FaqApi's Java class.
        return dependencyContainer[FaqApi::class.java]
    }
}
