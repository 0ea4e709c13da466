/*
 * Constructs a LoginStartViewModel from three scoped dependencies: the login component API, the
 * analytics tracker and the onboarding API.
 */
package dk.selvelix.featureLogin.di

import kg.LoginStartViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x24 : ComposableFunction2<Scope, KoinScopeContext, LoginStartViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginStartViewModel {
        // Each argument is resolved by its parameter type, and a missing definition makes Koin's
        // get throw at creation time.
        return LoginStartViewModel(
            loginComponentApi = scope.get(),
            analyticsTracker = scope.get(),
            onboardingApi = scope.get(),
        )
    }
}
