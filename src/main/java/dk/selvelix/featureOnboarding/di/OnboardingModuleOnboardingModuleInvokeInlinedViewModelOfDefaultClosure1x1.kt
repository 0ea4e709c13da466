/*
 * Creates a LoadingViewModel from a Marker and an AnalyticsLogger taken from the scope, in that
 * argument order; call parameters are ignored.
 */
package dk.selvelix.featureOnboarding.di

import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qe.AnalyticsLogger
import ro.ComposableFunction2
import uh.LoadingViewModel
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x1 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): LoadingViewModel = LoadingViewModel(
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, AnalyticsLogger::class, null) as AnalyticsLogger
    )
}
