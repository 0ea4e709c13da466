/*
 * Restart callback for ProductCard: Compose calls it with a new composer to rerun just that card,
 * reusing the modifier, icon, texts, price, click handler and flags captured from the earlier
 * call.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductCardClosure2(
    @JvmField val modifier: Modifier,
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val price: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    ProductCard(modifier, icon, title, subtitle, price, onClick, composer, updateChangedFlags(changed or 1), defaults)
  }
}
