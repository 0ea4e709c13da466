/*
 * Click handler that sends the ChangeUnitAction object to onAction each time it is invoked,
 * returning nothing.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.ChangeUnitAction

internal class ChangeUnitClickAction(
    private val onAction: Function1<Any, Unit>
) : Function0<Unit> {
    override fun invoke() {
        val action = ChangeUnitAction
        onAction.invoke(action)
    }
}
