/*
 * Restart callback that reruns ProductItem for the captured product and onSelect when Compose
 * recomposes that item on its own.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.ProductLink
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductItemClosure6(
    @JvmField val product: ProductLink,
    @JvmField val onSelect: (ProductLink) -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is ignored, and the flags come only from the captured changed value.
    val updatedFlags: Int = updateChangedFlags(changed or 1)
    ProductItem(product, onSelect, composer, updatedFlags)
  }
}
