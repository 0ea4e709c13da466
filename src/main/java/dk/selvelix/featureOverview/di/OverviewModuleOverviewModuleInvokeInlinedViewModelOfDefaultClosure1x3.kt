/*
 * Creates a CheapestTimeInfoViewModel whose only dependency is a LocalPrefsStorage. It is resolved
 * through KoinDefinitionHelper and cast; nothing is requested from p1 directly.
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pd.KoinDefinitionHelper
import ro.ComposableFunction2
import vs.KoinScopeContext

class OverviewModuleOverviewModuleInvokeInlinedViewModelOfDefaultClosure1x3 :
    Lambda<Any>(2), ComposableFunction2<Scope, KoinScopeContext, Any> {
  /**
   * If resolve yields any other type, the cast throws ClassCastException and no view model is
   * created.
   */
  override fun invoke(
    p1: Scope,
    p2: KoinScopeContext
  ): CheapestTimeInfoViewModel =
    CheapestTimeInfoViewModel(
        localPrefsStorage =
            KoinDefinitionHelper.resolve(
                p1, "\$this\$viewModel", p2, "it", LocalPrefsStorage::class.java, null, null)
                as LocalPrefsStorage)
}
