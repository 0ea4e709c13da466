/*
 * Creates a new OverviewDataSource with no constructor arguments on every invocation. The scope
 * and definition context are not used.
 */
package dk.selvelix.featureOverview.di

import ji.OverviewDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedSingleOfDefaultClosure1x1 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): OverviewDataSource = OverviewDataSource()
}
