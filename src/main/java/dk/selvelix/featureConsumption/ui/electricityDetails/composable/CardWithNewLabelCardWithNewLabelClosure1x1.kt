/*
 * Wraps a composable lambda so that invoking it inside composition calls the wrapped content
 * exactly once.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composable

internal class CardWithNewLabelCardWithNewLabelClosure1x1(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }
}
