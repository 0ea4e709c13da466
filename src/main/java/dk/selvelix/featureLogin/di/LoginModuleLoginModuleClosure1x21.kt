/*
 * Creates a LoginViewModel whose six collaborators all come from the scope. Nothing is read from
 * params, so each invocation builds a new instance from scoped dependencies alone.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.LoginViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x21 : ComposableFunction2<Scope, KoinScopeContext, LoginViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginViewModel {
        // Named arguments keep each dependency tied to its parameter, even if the constructor
        // order changes.
        return LoginViewModel(
            loginComponentApi = scope.get(),
            authComponent = scope.get(),
            onboardingPreferences = scope.get(),
            onboardingApi = scope.get(),
            orderRepository = scope.get(),
            analyticsTracker = scope.get(),
        )
    }
}
