/*
 * Builds a LoginVerificationViewModel, the only view model among these factories that also takes a
 * context from the scope. The context sits alongside the login, consumption UI, onboarding and
 * analytics dependencies.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.verification.LoginVerificationViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x13 :
    ComposableFunction2<Scope, KoinScopeContext, LoginVerificationViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): LoginVerificationViewModel {
        // context is resolved like any other dependency, so a definition for its type must be
        // available in this scope.
        return LoginVerificationViewModel(
            context = scope.get(),
            loginComponentApi = scope.get(),
            consumptionUiAction = scope.get(),
            onboardingApi = scope.get(),
            analyticsTracker = scope.get(),
            onboardingPreferences = scope.get(),
        )
    }
}
