/*
 * Provides a lazy-list item body that only adds 23 dp of vertical space. The LazyItemScope
 * argument matches the item content type but is not used.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPriceDetailsScreenKtLambda1Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(23.dp),
        )
    }
}
