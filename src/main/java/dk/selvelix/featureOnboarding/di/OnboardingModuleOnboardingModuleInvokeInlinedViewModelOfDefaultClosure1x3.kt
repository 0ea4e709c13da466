/*
 * Creates an IntroductionViewModel from a Marker, an OrderRepository, a String and
 * OnboardingPreferences, all taken from the scope.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction.IntroductionViewModel
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pe.OrderRepository
import qd.OnboardingPreferences
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x3 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * The String comes from the scope by type, not from the call's parameters as the root view
     * model's product id does. A per-call String passed as a parameter is therefore not seen here.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): IntroductionViewModel = IntroductionViewModel(
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, OrderRepository::class, null) as OrderRepository,
        scope.a(null, String::class, null) as String,
        scope.a(null, OnboardingPreferences::class, null) as OnboardingPreferences
    )
}
