/*
 * Calls InfoCard again with the captured event callback, leaving p2 unused. Bit 1 is set on the
 * stored changed value before ComposeUtils.updateChangedFlags.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import app.consumption.breakdown.ViewAction
import util.ComposeUtils

internal class BreakdownScreenInfoCardClosure3(
    private val changed: Int,
    private val onEvent: (ViewAction) -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        InfoCard(
            onEvent = onEvent,
            composer = p1,
            changed = ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
