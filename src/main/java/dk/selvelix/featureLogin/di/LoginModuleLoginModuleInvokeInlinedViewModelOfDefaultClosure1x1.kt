/*
 * Creates a ChangePinCodeViewModel by pulling the login component API, pin code contract, order
 * repository and analytics tracker from the scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.changePincode.ChangePinCodeViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

/**
 * This is declared as a class rather than an object, so an instance must be created before invoke
 * can be called.
 */
class LoginModuleLoginModuleInvokeInlinedViewModelOfDefaultClosure1x1 :
    ComposableFunction2<Scope, KoinScopeContext, ChangePinCodeViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): ChangePinCodeViewModel {
        return ChangePinCodeViewModel(
            loginComponentApi = scope.get(),
            pinCodeContract = scope.get(),
            orderRepository = scope.get(),
            analyticsTracker = scope.get(),
        )
    }
}
