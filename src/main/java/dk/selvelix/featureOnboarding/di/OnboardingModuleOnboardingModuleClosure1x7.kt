/*
 * Creates a new EventFlowHolder on every call, taking no input from the scope or parameters.
 */
package dk.selvelix.featureOnboarding.di

import app.navigation.back.EventFlowHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal class OnboardingModuleOnboardingModuleClosure1x7 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * Each call makes a fresh holder, so code that publishes and collects through one holder must
     * reuse a single result of this call.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): EventFlowHolder = EventFlowHolder()

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x7 = OnboardingModuleOnboardingModuleClosure1x7()
    }
}
