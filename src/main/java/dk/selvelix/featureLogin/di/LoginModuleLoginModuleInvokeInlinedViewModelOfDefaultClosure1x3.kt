/*
 * Creates a FaqWelcomeViewModel from two scoped dependencies: the onboarding API and the
 * onboarding preferences.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x3 :
    ComposableFunction2<Scope, KoinScopeContext, FaqWelcomeViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqWelcomeViewModel {
        // Each get call infers its type from the named parameter, so a missing definition throws
        // when this factory runs.
        return FaqWelcomeViewModel(
            onboardingApi = scope.get(),
            onboardingPreferences = scope.get(),
        )
    }
}
