/*
 * Calls MonthSelector again with every captured argument, ignoring p2. The text mapper, color,
 * screen state and modifier go through as stored, and defaultVal is passed as default unchanged.
 * Only changed is altered, ORed with 1, so 4 becomes 5, then passed through
 * ComposeUtils.updateChangedFlags.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.ScreenState
import util.ComposeUtils

internal class BreakdownScreenMonthSelectorClosure2(
    private val text: String,
    private val onEvent: (ContentState) -> String,
    private val color: Long,
    private val contentState: ScreenState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultVal: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        MonthSelector(
            text = text,
            onEvent = onEvent,
            color = color,
            contentState = contentState,
            modifier = modifier,
            composer = p1,
            changed = ComposeUtils.updateChangedFlags(changed or 1),
            default = defaultVal
        )
    }
}
