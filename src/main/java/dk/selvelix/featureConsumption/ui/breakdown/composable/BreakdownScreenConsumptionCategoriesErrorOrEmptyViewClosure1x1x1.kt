/*
 * Sends RetryAction to the captured event callback each time it is invoked, with no arguments and
 * no other effect.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.RetryAction
import app.consumption.breakdown.ViewAction

internal class BreakdownScreenConsumptionCategoriesErrorOrEmptyViewClosure1x1x1(
    private val onEvent: (ViewAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(RetryAction)
    }
}
