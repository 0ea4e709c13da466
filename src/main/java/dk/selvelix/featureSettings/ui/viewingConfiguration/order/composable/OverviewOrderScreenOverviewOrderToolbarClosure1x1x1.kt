/*
 * No-argument action that sends the EmptyLayout object to onEvent each time it runs, so a caller
 * without arguments can still report a LayoutBase event.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import app.layout2.EmptyLayout
import app.layout2.LayoutBase

internal class OverviewOrderScreenOverviewOrderToolbarClosure1x1x1(
    private val onEvent: (LayoutBase) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        val layoutBase = EmptyLayout
        onEvent(layoutBase)
    }
}
