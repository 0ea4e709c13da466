/*
 * Makes a modifier clickable with no visual feedback, so each tap calls onClick.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class StatusMessageBarCollapsedBarRPmYEkkInlinedNoRippleClickableClosure(
    val onClick: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    /**
     * remember keeps a single interaction source across recompositions, and indication = null
     * removes the ripple and any other press effect.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) { onClick() }
}
