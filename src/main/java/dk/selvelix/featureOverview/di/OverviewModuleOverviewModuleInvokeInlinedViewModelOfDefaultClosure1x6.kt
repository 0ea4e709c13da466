/*
 * Builds a SolteVikViewModel from an OverviewContract, resolved through KoinDefinitionHelper under
 * the "$this$viewModel" label, plus four values from p1: the analytics tracker, onboarding
 * preferences, ProfileBaseRepository and OnboardingApi. Only this view model closure needs a
 * profile repository.
 */
package dk.selvelix.featureOverview.di

import be.OnboardingApi
import dk.selvelix.featureOverview.ui.solteVik.SolteVikViewModel
import onboarding.contract.OverviewContract
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import qd.OnboardingPreferences
import qe.AnalyticsTracker
import ro.ComposableFunction2
import app.consumption.contract.ProfileBaseRepository
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x6 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * Named arguments run in source order: the contract lookup and cast come first, then the four p1
   * calls top to bottom. A failing cast therefore skips all of them.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): SolteVikViewModel =
    SolteVikViewModel(
        contract =
            KoinDefinitionHelper.resolve(
                p1, "\$this\$viewModel", p2, "it", OverviewContract::class.java, null, null)
                as OverviewContract,
        tracker = p1.a<AnalyticsTracker>(null, AnalyticsTracker::class, null),
        onboardingPreferences =
            p1.a<OnboardingPreferences>(null, OnboardingPreferences::class, null),
        profileRepository = p1.a<ProfileBaseRepository>(null, ProfileBaseRepository::class, null),
        onboardingApi = p1.a<OnboardingApi>(null, OnboardingApi::class, null),
        )
}
