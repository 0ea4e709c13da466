/*
 * Builds a NumericInputViewModel from a QuestionKey in the call's parameters and a Marker from the
 * scope.
 */
package dk.selvelix.featureOnboarding.di

import bi.NumericInputViewModel
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal class OnboardingModuleOnboardingModuleClosure1x13 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): NumericInputViewModel {
        // The key is read by position at index 0, so the caller must pass the QuestionKey first. A
        // value of another type in that slot fails the cast.
        val key = parameters.elementAt(0, QuestionKey::class) as QuestionKey
        return NumericInputViewModel(
            scope.a(null, Marker::class, null) as Marker,
            key
        )
    }

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x13 = OnboardingModuleOnboardingModuleClosure1x13()
    }
}
