/*
 * Supplies a composable that draws nothing, for slots that need a lambda but no content.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPriceDetailsFragmentKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Empty content.
    }
}
