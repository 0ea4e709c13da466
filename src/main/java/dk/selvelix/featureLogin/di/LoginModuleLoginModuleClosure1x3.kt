/*
 * Builds a LoginComponent from the login repository, consumption action and event, preferences
 * store and feature flag provider, all found in the scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.domain.component.LoginComponent
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x3 : ComposableFunction2<Scope, KoinScopeContext, LoginComponent> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginComponent {
        // loginRepository is resolved by type, so whatever produces LoginRepository, such as
        // LoginModuleLoginModuleClosure1x2, must be reachable from this scope before this runs.
        return LoginComponent(
            loginRepository = scope.get(),
            consumptionAction = scope.get(),
            consumptionEvent = scope.get(),
            preferencesStore = scope.get(),
            featureFlagProvider = scope.get(),
        )
    }
}
