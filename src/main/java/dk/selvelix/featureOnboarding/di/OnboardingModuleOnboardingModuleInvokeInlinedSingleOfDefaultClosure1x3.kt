/*
 * Builds an OnboardingComponent from an OnboardingDataSource, a FeatureFlagProvider and a
 * Contract, all taken from the scope.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import app.contracts.Contract
import app.contracts.OnboardingDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext
import app.result.FeatureFlagProvider

class OnboardingModuleOnboardingModuleInvokeInlinedSingleOfDefaultClosure1x3 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingComponent {
        // The three values are fetched left to right in constructor order. Any failed cast stops
        // construction before the component exists.
        return OnboardingComponent(
            scope.a(null, OnboardingDataSource::class, null) as OnboardingDataSource,
            scope.a(null, FeatureFlagProvider::class, null) as FeatureFlagProvider,
            scope.a(null, Contract::class, null) as Contract
        )
    }
}
