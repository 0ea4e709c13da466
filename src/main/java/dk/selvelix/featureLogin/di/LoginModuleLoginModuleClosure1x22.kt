/*
 * Creates a PinCodeViewModel from one caller-supplied definition parameter plus eight scoped
 * dependencies. Whoever requests the view model must pass the PinCodeType; everything else is
 * resolved from the Koin scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.ui.pincode.PinCodeType
import dk.selvelix.featureLogin.ui.pincode.PinCodeViewModel
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x22 : ComposableFunction2<Scope, KoinScopeContext, PinCodeViewModel> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): PinCodeViewModel {
        // The pin code type is passed as the first definition parameter.
        val (type: PinCodeType) = params
        // Only type varies per request. The other eight arguments come from scope.get, each
        // matched by its declared parameter type.
        return PinCodeViewModel(
            type = type,
            consumptionUiAction = scope.get(),
            loginComponentApi = scope.get(),
            pinCodeContract = scope.get(),
            securityRepository = scope.get(),
            orderRepository = scope.get(),
            onboardingApi = scope.get(),
            analyticsTracker = scope.get(),
            onboardingPreferences = scope.get(),
        )
    }
}
