/*
 * Creates an OnboardingViewModel from a Marker and a QuestionKey, both taken from the scope
 * instead of from call parameters.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext
import onboarding4.OnboardingViewModel

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x6 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * The Marker is the first constructor argument and the key the second, the reverse of
     * HomeSizeViewModel's order.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): OnboardingViewModel = OnboardingViewModel(
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, QuestionKey::class, null) as QuestionKey
    )
}
