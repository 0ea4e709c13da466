/*
 * Builds a TermsViewModel from the onboarding API, onboarding preferences and order repository
 * resolved in the scope.
 */
package dk.selvelix.featureLogin.di

import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext
import app.terms.TermsViewModel

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x2 :
    ComposableFunction2<Scope, KoinScopeContext, TermsViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): TermsViewModel {
        // No definition parameters are used, so the view model is fully determined by what the
        // scope contains.
        return TermsViewModel(
            onboardingApi = scope.get(),
            onboardingPreferences = scope.get(),
            orderRepository = scope.get(),
        )
    }
}
