/*
 * Builds an OverviewRepository. Its dataSource is an OverviewApi resolved through
 * KoinDefinitionHelper under the "$this$single" label. The status receiver, local preferences
 * storage and profile storage come from p1, in that order.
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureOverview.data.repository.OverviewRepository
import fi.OverviewApi
import overview.module.ModuleStatusReceiver
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedSingleOfDefaultClosure1x2 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * The parameter named dataSource takes an OverviewApi, not the OverviewDataSource that another
   * closure in this package creates. A resolved value of another type fails the cast before
   * anything is requested from p1.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): OverviewRepository =
      OverviewRepository(
          dataSource =
              KoinDefinitionHelper.resolve(
                  p1, "\$this\$single", p2, "it", OverviewApi::class.java, null, null)
                  as OverviewApi,
          statusReceiver = p1.a<ModuleStatusReceiver>(null, ModuleStatusReceiver::class, null),
          localPrefsStorage = p1.a<LocalPrefsStorage>(null, LocalPrefsStorage::class, null),
          profileStorage = p1.a<ProfileStorage>(null, ProfileStorage::class, null))
}
