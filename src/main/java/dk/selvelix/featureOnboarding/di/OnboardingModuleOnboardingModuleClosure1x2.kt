/*
 * Supplies an OnboardingAdapter by returning the value held by
 * OnboardingAnswersAdapter.onboardingAnswersAdapterFactory. Neither scope nor parameters is read.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.data.adapter.OnboardingAnswersAdapter
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qc.OnboardingAdapter
import ro.ComposableFunction2
import vs.KoinScopeContext

internal class OnboardingModuleOnboardingModuleClosure1x2 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * Every call reads the same property, so whether callers share one adapter depends on what
     * that property returns.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingAdapter = OnboardingAnswersAdapter.onboardingAnswersAdapterFactory.value

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x2 = OnboardingModuleOnboardingModuleClosure1x2()
    }
}
