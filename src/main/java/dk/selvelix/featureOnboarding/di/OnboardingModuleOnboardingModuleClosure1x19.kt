/*
 * Builds an EditInitialOnboardingViewModel around an OnboardingQuestion that the caller must
 * supply as a parameter. It adds a Marker, AnalyticsLogger, OrderRepository and AnalyticsTracker
 * taken from the scope.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingViewModel
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import nl.AnalyticsTracker
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import pe.OrderRepository
import qe.AnalyticsLogger
import ro.ComposableFunction2
import vs.KoinScopeContext
import ys.KClassNames

internal class OnboardingModuleOnboardingModuleClosure1x19 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): EditInitialOnboardingViewModel {
        // The question is looked up by type, not by position, so it may sit anywhere in the
        // parameters. If getOrNull gives null, a DefinitionParameterException names the missing
        // type and no view model is built.
        val question = parameters.getOrNull(OnboardingQuestion::class)
            ?: throw DefinitionParameterException(
                "No value found for type '" + KClassNames.fullName(OnboardingQuestion::class) + "'"
            )
        // After the elvis check the value is non-null, so the cast below can fail only on a wrong
        // type.
        return EditInitialOnboardingViewModel(
            question as OnboardingQuestion,
            scope.a(null, Marker::class, null) as Marker,
            scope.a(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            scope.a(null, OrderRepository::class, null) as OrderRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }

    companion object {
        val INSTANCE: OnboardingModuleOnboardingModuleClosure1x19 =
            OnboardingModuleOnboardingModuleClosure1x19()
    }
}
