/*
 * Creates a SingleNumericViewModel from a QuestionKey, Marker, OrderRepository and
 * AnalyticsTracker, all taken from the scope.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.SingleNumericViewModel
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import nl.AnalyticsTracker
import org.koin.core.scope.Scope
import pe.OrderRepository
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x5 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * The home-size and numeric-input definitions read their QuestionKey from parameter index 0,
     * but this one takes it from the scope. A key passed as a call parameter is not used here.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): SingleNumericViewModel = SingleNumericViewModel(
        scope.a(null, QuestionKey::class, null) as QuestionKey,
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, OrderRepository::class, null) as OrderRepository,
        scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
    )
}
