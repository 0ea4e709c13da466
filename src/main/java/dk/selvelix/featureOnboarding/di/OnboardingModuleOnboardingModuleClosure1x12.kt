/*
 * Assembles an OnboardingRootViewModel from six values taken from the scope and one optional
 * product id taken from the call's parameters. All seven are passed to the constructor by
 * position.
 */
package dk.selvelix.featureOnboarding.di

import be.OnboardingFlowApi
import app.navigation.back.EventFlowHolder
import dk.selvelix.featureOnboarding.ui.initialOnboarding.OnboardingRootViewModel
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import nl.AnalyticsTracker
import org.koin.core.scope.Scope
import pe.OrderRepository
import qe.AnalyticsLogger
import ro.ComposableFunction2
import vs.KoinScopeContext
import ws.NamedQualifier

internal class OnboardingModuleOnboardingModuleClosure1x12 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingRootViewModel {
        val marker = scope.a(null, Marker::class, null) as Marker
        val onboardingFlowApi = scope.a(null, OnboardingFlowApi::class, null) as OnboardingFlowApi
        // The back event holder is registered under a named qualifier
        val backEventHolder = scope.a(
            null,
            EventFlowHolder::class,
            NamedQualifier("onboarding_back_event_publisher")
        ) as EventFlowHolder
        // AnalyticsLogger is fetched before OrderRepository, but the constructor receives
        // orderRepository before analyticsLogger. The argument order below has to match the
        // constructor; the order of fetching does not matter.
        val analyticsLogger = scope.a(null, AnalyticsLogger::class, null) as AnalyticsLogger
        val orderRepository = scope.a(null, OrderRepository::class, null) as OrderRepository
        val analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        // The cast to String? lets a missing value through as null, so the view model is built
        // without a product id instead of failing.
        val productId = parameters.getOrNull(String::class) as String?
        return OnboardingRootViewModel(
            marker,
            onboardingFlowApi,
            backEventHolder,
            orderRepository,
            analyticsLogger,
            analyticsTracker,
            productId
        )
    }

    companion object {
        /**
         * The class has no fields, so one shared INSTANCE can serve every call.
         */
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x12 = OnboardingModuleOnboardingModuleClosure1x12()
    }
}
