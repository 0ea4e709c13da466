/*
 * Produces a new OverviewViewModel2 with no constructor arguments on each call; neither the scope
 * nor the parameters are read.
 */
package dk.selvelix.featureOnboarding.di

import onboarding2.OverviewViewModel2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedSingleOfDefaultClosure1x1 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OverviewViewModel2 = OverviewViewModel2()
}
