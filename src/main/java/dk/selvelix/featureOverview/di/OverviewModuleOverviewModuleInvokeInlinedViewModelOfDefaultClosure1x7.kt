/*
 * Builds an InspirationViewModel. Its OverviewContract is resolved through KoinDefinitionHelper
 * under the "$this$viewModel" label, and the onboarding API, analytics tracker and onboarding
 * preferences come from p1.
 */
package dk.selvelix.featureOverview.di

import be.OnboardingApi
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationViewModel
import onboarding.contract.OverviewContract
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import qd.OnboardingPreferences
import qe.AnalyticsTracker
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x7 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * A new view model is created per invocation. The contract is resolved and cast first, so a
   * mismatch stops creation before the three p1 calls.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): InspirationViewModel =
    InspirationViewModel(
        contract =
            KoinDefinitionHelper.resolve(
                p1, "\$this\$viewModel", p2, "it", OverviewContract::class.java, null, null)
                as OverviewContract,
        onboardingApi = p1.a<OnboardingApi>(null, OnboardingApi::class, null),
        tracker = p1.a<AnalyticsTracker>(null, AnalyticsTracker::class, null),
        onboardingPreferences =
            p1.a<OnboardingPreferences>(null, OnboardingPreferences::class, null),
        )
}
