/*
 * Fills a lazy list with one row per stored composable and runs each one inside that row's item
 * scope. A row is skipped when its scope and index are unchanged.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductsContentClosure(
    @JvmField val items: List<(Composer, Int) -> Any?>
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    val items = this.items
    // No keys are given, so rows are tracked by their position, and an empty items list adds no
    // rows.
    scope.items(
        items.size,
        null,
        // Every item uses the default content type, which is null
        { index: Int ->
          items[index]
          null
        },
        composableLambdaInstance(-632812321, true) { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
          var dirty: Int = changed
          // Change bits are computed here only when the caller has not already supplied them for
          // that parameter.
          if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
          }
          if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
          }
          // Skip the item when neither the scope nor the index changed
          if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            // Runs the stored composable for this index with the current composer.
            items[index](composer, (dirty and 0xe) shr 3 and 0xe)
          }
        }
    )
  }
}
