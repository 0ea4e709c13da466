/*
 * Calls BreakdownScreen again with the captured screen state and event callback, ignoring its own
 * int argument. The stored changed value has bit 1 set before it goes through
 * ComposeUtils.updateChangedFlags, so 0 becomes 1.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import app.consumption.breakdown.ScreenState
import app.consumption.breakdown.ViewAction
import util.ComposeUtils

internal class BreakdownScreenBreakdownScreenClosure3(
    private val contentState: ScreenState,
    private val onEvent: (ViewAction) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        BreakdownScreen(
            contentState = contentState,
            onEvent = onEvent,
            composer = p1,
            changed = ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
