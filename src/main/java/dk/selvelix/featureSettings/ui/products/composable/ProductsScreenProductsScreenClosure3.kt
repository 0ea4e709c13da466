/*
 * Restart callback that reruns ProductsScreen with the captured state and its back, retry and
 * select callbacks.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.format.UiState
import app.settings.ProductLink
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductsScreenClosure3(
    @JvmField val state: UiState<List<ProductLink>>,
    @JvmField val onBack: () -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onSelect: (ProductLink) -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is ignored, and the flags come from the captured changed value with its
    // lowest bit set.
    ProductsScreen(state, onBack, onRetry, onSelect, composer, updateChangedFlags(changed or 1))
  }
}
