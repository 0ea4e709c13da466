/*
 * A no-argument callback that forwards its stored product to onSelect each time it runs, and does
 * nothing else.
 */
package dk.selvelix.featureSettings.ui.products.composable

import app.settings.ProductLink
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductItemClosure3(
    @JvmField val product: ProductLink,
    @JvmField val onSelect: (ProductLink) -> Unit
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    onSelect(product)
  }
}
