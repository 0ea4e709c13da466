/*
 * Constructs a FaqOverviewViewModel from five scoped collaborators: the FAQ component API,
 * onboarding API, module receiver, onboarding preferences and analytics tracker.
 */
package dk.selvelix.featureLogin.di

import org.koin.core.scope.Scope
import qg.FaqOverviewViewModel
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x10 :
    ComposableFunction2<Scope, KoinScopeContext, FaqOverviewViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqOverviewViewModel {
        // Definition parameters are ignored, so the view model depends only on what the scope can
        // resolve.
        return FaqOverviewViewModel(
            faqComponentApi = scope.get(),
            onboardingApi = scope.get(),
            moduleReceiver = scope.get(),
            onboardingPreferences = scope.get(),
            analyticsTracker = scope.get(),
        )
    }
}
