/*
 * Creates a SummaryViewModel from a Marker, an AnalyticsLogger, an OrderRepository and an
 * AnalyticsTracker taken from the scope.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryViewModel
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import nl.AnalyticsTracker
import org.koin.core.scope.Scope
import pe.OrderRepository
import qe.AnalyticsLogger
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x7 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * The argument order must match the constructor. Here AnalyticsLogger comes before
     * OrderRepository, while OnboardingRootViewModel takes them the other way round.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): SummaryViewModel = SummaryViewModel(
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        scope.a(null, OrderRepository::class, null) as OrderRepository,
        scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
    )
}
