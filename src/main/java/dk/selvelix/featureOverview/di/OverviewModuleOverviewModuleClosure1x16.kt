/*
 * Creates an ArticleViewModel from a scope and its definition parameters. The OverviewComponent is
 * resolved through KoinDefinitionHelper, ArticleInitialData is read from p2, and the tracker,
 * onboarding API, preferences and rating component come from p1. If ArticleInitialData is missing,
 * creation stops with DefinitionParameterException before the view model is built.
 */
package dk.selvelix.featureOverview.di

import be.OnboardingApi
import df.RatingComponentApi
import dk.selvelix.featureOverview.domain.component.OverviewComponent
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import qd.OnboardingPreferences
import qe.AnalyticsTracker
import ro.ComposableFunction2
import vs.KoinScopeContext
import ys.ClassNameFormatter

internal object OverviewModuleOverviewModuleClosure1x16 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): ArticleViewModel {
    // The component is resolved before the parameter check, so a failed component lookup shows up
    // before a missing ArticleInitialData. It uses the "parametersHolder" label, while other
    // closures in this package use "it".
    val component =
        KoinDefinitionHelper.resolve(
            p1, "\$this\$viewModel", p2, "parametersHolder", OverviewComponent::class.java, null, null)
            as OverviewComponent
    // The article data has to be handed over as a definition parameter
    val initialData =
        p2.getOrNull<ArticleInitialData>(ArticleInitialData::class)
            ?: throw DefinitionParameterException(
                "No value found for type '" +
                    ClassNameFormatter.fullName(ArticleInitialData::class) + "'")
    // Named arguments are evaluated in source order, so the four calls on p1 run from top to
    // bottom.
    return ArticleViewModel(
        component = component,
        initialData = initialData,
        tracker = p1.a<AnalyticsTracker>(null, AnalyticsTracker::class, null),
        onboardingApi = p1.a<OnboardingApi>(null, OnboardingApi::class, null),
        prefs = p1.a<OnboardingPreferences>(null, OnboardingPreferences::class, null),
        ratingComponent = p1.a<RatingComponentApi>(null, RatingComponentApi::class, null))
  }
}
