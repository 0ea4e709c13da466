/*
 * Creates a PersonsViewModel whose only input is a Marker taken from the scope and cast; call
 * parameters are ignored.
 */
package dk.selvelix.featureOnboarding.di

import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext
import zh.PersonsViewModel

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x4 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): PersonsViewModel = PersonsViewModel(
        scope.a(null, Marker::class, null) as Marker
    )
}
