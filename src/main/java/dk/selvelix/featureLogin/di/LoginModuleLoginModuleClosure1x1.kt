/*
 * Provides LoginApi to the scope by fetching the shared DependencyContainer and looking the API up
 * there, rather than constructing it.
 */
package dk.selvelix.featureLogin.di

import et.DependencyContainer
import fg.LoginApi
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x1 : ComposableFunction2<Scope, KoinScopeContext, LoginApi> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginApi {
        val dependencyContainer = scope.get<DependencyContainer>()
        // The lookup is keyed by LoginApi's Java class, and params is never read.
        return dependencyContainer[LoginApi::class.java]
    }
}
