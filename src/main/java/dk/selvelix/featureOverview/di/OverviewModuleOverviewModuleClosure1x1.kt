/*
 * Produces an OverviewApi by resolving a DependencyContainer from the scope p1 and context p2,
 * then calling get on that container and casting the result to OverviewApi.
 */
package dk.selvelix.featureOverview.di

import et.DependencyContainer
import fi.OverviewApi
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object OverviewModuleOverviewModuleClosure1x1 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * The two casts run in sequence, so a wrong type from either resolve or get fails with
   * ClassCastException.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): OverviewApi =
    (KoinDefinitionHelper.resolve(
        p1, "\$this\$single", p2, "it", DependencyContainer::class.java, null, null)
        as DependencyContainer).get(OverviewApi::class.java) as OverviewApi
}
