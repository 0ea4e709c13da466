/*
 * Creates an OverviewViewModel2 from the same OverviewContract lookup that the OverviewViewModel
 * closure uses. Besides the contract, it takes only an OnboardingApi from p1: no tracker and no
 * preferences.
 */
package dk.selvelix.featureOverview.di

import be.OnboardingApi
import onboarding.contract.OverviewContract
import kotlin.jvm.internal.Lambda
import overview.OverviewViewModel2
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x2 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * The contract lookup runs first, so a failing cast skips the OnboardingApi call.
   */
  override fun invoke(p1: Scope, p2: KoinScopeContext): OverviewViewModel2 =
      OverviewViewModel2(
          contract =
              KoinDefinitionHelper.resolve(
                  p1, "\$this\$viewModel", p2, "it", OverviewContract::class.java, null, null)
                  as OverviewContract,
          onboardingApi = p1.a<OnboardingApi>(null, OnboardingApi::class, null))
}
