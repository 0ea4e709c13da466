/*
 * Supplies an OnboardingAdapter from the value of
 * OnboardingQuestionsAdapter.onboardingQuestionsAdapterFactory, ignoring both scope and
 * parameters.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.data.adapter.OnboardingQuestionsAdapter
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qc.OnboardingAdapter
import ro.ComposableFunction2
import vs.KoinScopeContext

internal class OnboardingModuleOnboardingModuleClosure1x3 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * The return type is the same OnboardingAdapter as in the answers definition, so the only
     * difference between the two is which property is read.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingAdapter = OnboardingQuestionsAdapter.onboardingQuestionsAdapterFactory.value

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x3 = OnboardingModuleOnboardingModuleClosure1x3()
    }
}
