/*
 * Builds a FaqComponent from the master data repository, module receiver and consumption action
 * found in the scope.
 */
package dk.selvelix.featureLogin.di

import dk.selvelix.featureLogin.domain.component.FaqComponent
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x7 : ComposableFunction2<Scope, KoinScopeContext, FaqComponent> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): FaqComponent {
        // Koin's get throws if any of these three types lacks a definition, so the failure shows
        // when the component is first requested.
        return FaqComponent(
            masterDataRepository = scope.get(),
            moduleReceiver = scope.get(),
            consumptionAction = scope.get(),
        )
    }
}
