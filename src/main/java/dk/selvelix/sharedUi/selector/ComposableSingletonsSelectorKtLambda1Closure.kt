/*
 * Draws the numeric selector's minus icon with no content description, tinted by passing the
 * current value of j_2.a through DispatcherProvider.iconTint.
 */
package dk.selvelix.sharedUi.selector

import androidx.compose.material.Icon
import androidx.compose.material.j_2
import androidx.compose.runtime.Composable
import dk.selvelix.R
import k8.DispatcherProvider

internal object ComposableSingletonsSelectorKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val painter = DispatcherProvider.drawablePainter(R.drawable.icon_numeric_selector_minus)
        val tint = j_2.a
        Icon(painter, null, tint = DispatcherProvider.iconTint(tint.current))
    }
}
