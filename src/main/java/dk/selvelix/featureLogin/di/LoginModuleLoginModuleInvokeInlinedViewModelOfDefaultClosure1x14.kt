/*
 * Creates the MelmeRexEndViewModel, wiring only the onboarding API and onboarding preferences from
 * the scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.faqs.formEnd.MelmeRexEndViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x14 :
    ComposableFunction2<Scope, KoinScopeContext, MelmeRexEndViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): MelmeRexEndViewModel {
        // It takes the same two dependencies as FaqWelcomeViewModel, and neither factory reads
        // definition parameters.
        return MelmeRexEndViewModel(
            onboardingApi = scope.get(),
            onboardingPreferences = scope.get(),
        )
    }
}
