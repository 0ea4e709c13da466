/*
 * Supplies a single shared composable item that adds 24 dp of vertical space inside a lazy list.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsSolteVikScreenKtLambda1Closure :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
    }

    companion object {
        /**
         * Shared instance, so callers reuse one object rather than creating a new lambda each
         * time.
         */
        val instance =
            ComposableSingletonsSolteVikScreenKtLambda1Closure()
    }
}
