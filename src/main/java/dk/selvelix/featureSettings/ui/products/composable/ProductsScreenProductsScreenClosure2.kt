/*
 * Fills the scaffold body according to the products UiState. Failure shows a generic error with
 * retry, and Loading shows a loading indicator. Data builds one ProductItem composable per product
 * and hands them to ProductsContent with the body padding applied. Every branch opens exactly one
 * replaceable group, which the single endReplaceableGroup at the end closes.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.settings.ProductLink
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import kotlin.jvm.internal.Lambda
import text.ResourceText

internal class ProductsScreenProductsScreenClosure2(
    @JvmField val state: UiState<List<ProductLink>>,
    @JvmField val onRetry: () -> Unit,
    @JvmField val lazyListState: LazyListState,
    @JvmField val onSelect: (ProductLink) -> Unit
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    var dirty: Int = changed
    if ((changed and 0xe) == 0) {
      dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
    }
    // Skips the body when the flags show no change and Compose allows skipping; the padding bit is
    // settled just above this check.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val state = this.state
    if (state is Failure) {
      composer.startReplaceableGroup(2017256151)
      val message = ResourceText(R.string.products_fullscreen_error_title)
      composer.startReplaceableGroup(2017256322)
      val onRetry = this.onRetry
      val retryChanged: Boolean = composer.changed(onRetry)
      // The retry action is remembered until the callback changes
      var retryAction: Any? = composer.rememberedValue()
      // A new retry lambda is stored when onRetry differs from last time or nothing has been
      // remembered yet; otherwise the stored one is reused.
      if (retryChanged || retryAction === Composer.Empty) {
        retryAction = { onRetry() }
        composer.updateRememberedValue(retryAction)
      }
      @Suppress("UNCHECKED_CAST")
      val retry = retryAction as () -> Unit
      composer.endReplaceableGroup()
      GenericErrorState(null, message, null, retry, composer, 64, 5)
    } else if (state == Loading) {
      composer.startReplaceableGroup(2017256431)
      GenericLoadingState(6, 0, composer, false)
    } else if (state is Data) {
      composer.startReplaceableGroup(2017256507)
      val modifier: Modifier = Modifier.fillMaxSize().padding(paddingValues)
      // The item list is rebuilt on each run of this branch, and an empty product list gives
      // ProductsContent no rows.
      val items = state.value.map { product ->
        composableLambda(composer, 1809039449, true) { itemComposer: Composer, itemChanged: Int ->
          if ((itemChanged and 0xb) == 2 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
          } else {
            ProductItem(product, onSelect, itemComposer, 8)
          }
        }
      }
      ProductsContent(modifier, lazyListState, items, composer, 512)
    } else {
      // Any other state shows nothing but still opens a group, so the closing call below stays
      // balanced.
      composer.startReplaceableGroup(2017257106)
    }
    composer.endReplaceableGroup()
  }
}
