/*
 * Sends a ShowConsumptionBreakdownInfo action carrying the captured text to the event callback
 * each time it runs.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.ShowConsumptionBreakdownInfo
import app.consumption.breakdown.ViewAction

internal class BreakdownScreenInfoCardInfoCardThrottledClickClosure1x1(
    private val text: String,
    private val onEvent: (ViewAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ShowConsumptionBreakdownInfo(text))
    }
}
