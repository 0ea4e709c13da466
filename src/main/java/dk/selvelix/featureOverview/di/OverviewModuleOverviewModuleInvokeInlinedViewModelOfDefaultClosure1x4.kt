/*
 * Builds a ConsumptionBreakdownInfoViewModel from an OverviewContract, resolved through
 * KoinDefinitionHelper under the "$this$viewModel" label, and an OnboardingApi from p1.
 */
package dk.selvelix.featureOverview.di

import be.OnboardingApi
import onboarding.contract.OverviewContract
import kotlin.jvm.internal.Lambda
import li.ConsumptionBreakdownInfoViewModel
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x4 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * The contract is resolved and cast first, so a type mismatch throws ClassCastException before
   * the OnboardingApi call.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): ConsumptionBreakdownInfoViewModel =
    ConsumptionBreakdownInfoViewModel(
        contract =
            KoinDefinitionHelper.resolve(
                p1, "\$this\$viewModel", p2, "it", OverviewContract::class.java, null, null)
                as OverviewContract,
        onboardingApi = p1.a<OnboardingApi>(null, OnboardingApi::class, null))
}
