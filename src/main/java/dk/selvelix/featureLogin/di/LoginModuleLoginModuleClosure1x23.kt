/*
 * Supplies a StateViewModel by wiring the login component API, onboarding API and analytics
 * tracker from the scope.
 */
package dk.selvelix.featureLogin.di

import org.koin.core.scope.Scope
import ro.ComposableFunction2
import app.home.viewmodel.StateViewModel
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x23 : ComposableFunction2<Scope, KoinScopeContext, StateViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): StateViewModel {
        // Definition parameters are not used, so callers need to pass none.
        return StateViewModel(
            loginComponentApi = scope.get(),
            onboardingApi = scope.get(),
            analyticsTracker = scope.get(),
        )
    }
}
