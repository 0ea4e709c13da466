/*
 * Constructs a new DynamicOnboardingState with no arguments on each call, ignoring both the scope
 * and the definition context.
 */
package dk.selvelix.featureOverview.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import app.onboarding.dynamic.DynamicOnboardingState
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x5 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): DynamicOnboardingState = DynamicOnboardingState()
}
