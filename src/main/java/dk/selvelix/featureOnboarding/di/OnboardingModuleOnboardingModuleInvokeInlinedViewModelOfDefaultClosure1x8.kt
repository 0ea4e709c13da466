/*
 * Creates a CongratulationViewModel from a Marker and OnboardingPreferences taken from the scope,
 * with the same inputs and order as MultipleLocationsViewModel.
 */
package dk.selvelix.featureOnboarding.di

import dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation.CongratulationViewModel
import app.contracts.Marker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import qd.OnboardingPreferences
import ro.ComposableFunction2
import vs.KoinScopeContext

class OnboardingModuleOnboardingModuleInvokeInlinedViewModelOfDefaultClosure1x8 :
    Lambda<Any>(2),
    ComposableFunction2<Scope, KoinScopeContext, Any> {
    /**
     * Parameters are ignored, and a value of the wrong type for either argument fails its cast
     * before construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: KoinScopeContext
    ): CongratulationViewModel = CongratulationViewModel(
        scope.a(null, Marker::class, null) as Marker,
        scope.a(null, OnboardingPreferences::class, null) as OnboardingPreferences
    )
}
