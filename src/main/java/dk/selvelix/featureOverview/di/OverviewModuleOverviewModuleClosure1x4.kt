/*
 * Returns the existing MoshiAdapters.articleModuleAdapter rather than creating one, so each call
 * gives what that property holds. Both parameters are ignored.
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.featureOverview.data.adapter.MoshiAdapters
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object OverviewModuleOverviewModuleClosure1x4 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): Any = MoshiAdapters.articleModuleAdapter
}
