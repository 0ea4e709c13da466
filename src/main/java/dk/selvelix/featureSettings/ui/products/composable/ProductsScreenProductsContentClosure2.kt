/*
 * Restart callback that reruns ProductsContent with the captured modifier, list state and item
 * composables, so the list can recompose without its caller.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductsContentClosure2(
    @JvmField val modifier: Modifier,
    @JvmField val lazyListState: LazyListState,
    @JvmField val items: List<(Composer, Int) -> Any?>,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not used, so only the captured changed value feeds these flags.
    val updatedFlags: Int = updateChangedFlags(changed or 1)
    ProductsContent(modifier, lazyListState, items, composer, updatedFlags)
  }
}
