/*
 * Click handler that passes the NavigateBackAction object to onNavigationClick on every invocation
 * and keeps no state of its own.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import app.consumption.breakdown.NavigateBackAction

internal class NavigationClickAction(
    private val onNavigationClick: Function1<Any, Unit>
) : Function0<Unit> {
    override fun invoke() {
        val action = NavigateBackAction
        onNavigationClick.invoke(action)
    }
}
