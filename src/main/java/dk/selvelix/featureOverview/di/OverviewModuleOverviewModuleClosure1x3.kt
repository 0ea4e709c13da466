/*
 * Returns PromotionAdapterFactoryHolder.promotionAdapterFactory without building anything, so each
 * call yields what that property holds. The scope and context go unused.
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.sharedEntities.adapter.PromotionAdapterFactoryHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object OverviewModuleOverviewModuleClosure1x3 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  override fun invoke(p1: Scope, p2: KoinScopeContext): Any =
    PromotionAdapterFactoryHolder.promotionAdapterFactory
}
