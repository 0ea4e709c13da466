/*
 * Sends SearchClosed to onEvent on every call, and takes no arguments and keeps no state.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import pi.InspirationEvent

internal class InspirationScreenInspirationScreenClosure2x1x1(
    private val onEvent: (InspirationEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(InspirationEvent.SearchClosed)
    }
}
