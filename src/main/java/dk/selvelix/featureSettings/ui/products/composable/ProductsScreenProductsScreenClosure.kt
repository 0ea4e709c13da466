/*
 * Draws the products screen's toolbar: a title from string resources, a back icon wired to onBack,
 * and a background colour and elevation taken from an animation state built on the list state.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import kotlin.jvm.internal.Lambda

internal class ProductsScreenProductsScreenClosure(
    @JvmField val lazyListState: LazyListState,
    @JvmField val onBack: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // When Compose reports unchanged input and allows skipping, the previous toolbar is kept and
    // nothing below runs.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val animationState = rememberToolbarAnimationState(lazyListState, 0L, 0L, composer, 30)
    Toolbar(
        stringResource(R.string.settings_products_navigation_title, composer, 0),
        null,
        composableLambda(composer, 1982927429, true) { iconComposer: Composer, iconChanged: Int ->
          if ((iconChanged and 0xb) == 2 && iconComposer.skipping) {
            iconComposer.skipToGroupEnd()
          } else {
            ToolbarNavigationIcon(onBack, null, null, null, 0L, iconComposer, 0, 30)
          }
        },
        null,
        animationState.animateBackgroundColor(composer).value,
        animationState.animateElevation(composer).value,
        null,
        composer,
        384,
        74
    )
  }
}
