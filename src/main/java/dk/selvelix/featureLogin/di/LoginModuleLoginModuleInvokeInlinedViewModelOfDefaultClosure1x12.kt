/*
 * Creates an OnboardingEntryViewModel whose only dependency is the onboarding API resolved from
 * the scope.
 */
package dk.selvelix.featureLogin.di

import lg.OnboardingEntryViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x12 :
    ComposableFunction2<Scope, KoinScopeContext, OnboardingEntryViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): OnboardingEntryViewModel {
        // params is not read, so callers pass nothing when requesting this view model.
        return OnboardingEntryViewModel(
            onboardingApi = scope.get(),
        )
    }
}
