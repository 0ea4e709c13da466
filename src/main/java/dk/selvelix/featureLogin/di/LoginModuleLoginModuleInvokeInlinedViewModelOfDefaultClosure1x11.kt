/*
 * Builds a FaqSecondaryCustomerInfoViewModel from the same five named dependencies the FAQ
 * overview factory uses, all resolved from the scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo.FaqSecondaryCustomerInfoViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x11 :
    ComposableFunction2<Scope, KoinScopeContext, FaqSecondaryCustomerInfoViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqSecondaryCustomerInfoViewModel {
        // Because the arguments are named, the order here can differ from the overview factory
        // without mixing up which dependency goes where.
        return FaqSecondaryCustomerInfoViewModel(
            moduleReceiver = scope.get(),
            faqComponentApi = scope.get(),
            onboardingApi = scope.get(),
            onboardingPreferences = scope.get(),
            analyticsTracker = scope.get(),
        )
    }
}
