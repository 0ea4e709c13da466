/*
 * Creates an OverviewComponent from three parts: an OnboardingIntent resolved through
 * KoinDefinitionHelper, and an OverviewBinding and AnalyticsTracker from p1.
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.featureOverview.domain.component.OverviewComponent
import onboarding.contract.OnboardingIntent
import onboarding.contract.OverviewBinding
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import qe.AnalyticsTracker
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedSingleOfDefaultClosure1x3 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * The intent is resolved and cast first, so a mismatched type throws ClassCastException before
   * the binding and tracker are requested.
   */
  override fun invoke(p1: Scope, p2: KoinScopeContext): OverviewComponent =
      OverviewComponent(
          intent =
              KoinDefinitionHelper.resolve(
                  p1, "\$this\$single", p2, "it", OnboardingIntent::class.java, null, null)
                  as OnboardingIntent,
          binding = p1.a<OverviewBinding>(null, OverviewBinding::class, null),
          tracker = p1.a<AnalyticsTracker>(null, AnalyticsTracker::class, null))
}
