/*
 * Calls ConsumptionCategoriesErrorOrEmptyView again with the captured showError flag and event
 * callback, ignoring p2. The stored changed value gets bit 1 set first, for example 4 becomes 5,
 * before ComposeUtils.updateChangedFlags.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import app.consumption.breakdown.ViewAction
import util.ComposeUtils

internal class BreakdownScreenConsumptionCategoriesErrorOrEmptyViewClosure2(
    private val changed: Int,
    private val onEvent: (ViewAction) -> Unit,
    private val showError: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        ConsumptionCategoriesErrorOrEmptyView(
            showError = showError,
            onEvent = onEvent,
            changed = ComposeUtils.updateChangedFlags(changed or 1),
            composer = p1
        )
    }
}
