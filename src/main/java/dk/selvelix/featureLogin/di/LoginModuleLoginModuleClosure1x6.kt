/*
 * Builds a FaqRepository from two positional dependencies resolved from the Koin scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.data.repository.FaqRepository
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x6 : ComposableFunction2<Scope, KoinScopeContext, FaqRepository> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqRepository {
        // Both argument types are inferred from the constructor signature, and params is unused.
        return FaqRepository(
            scope.get(),
            scope.get(),
        )
    }
}
