/*
 * Builds a LoginRepository from three dependencies resolved out of the Koin scope, and ignores the
 * definition parameters.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.data.repository.LoginRepository
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x2 : ComposableFunction2<Scope, KoinScopeContext, LoginRepository> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginRepository {
        // The three arguments are positional, with each type inferred from the constructor. Koin's
        // get throws if any of those types has no definition in scope.
        return LoginRepository(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
