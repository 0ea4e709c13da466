/*
 * Forwards each LayoutBase event unchanged to onEvent, giving the screen a separate object that it
 * can keep as its callback.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import app.layout2.LayoutBase

internal class OnEventForwardLambda(private val onEvent: (LayoutBase) -> Unit) : Function1<LayoutBase, Unit> {
    override fun invoke(event: LayoutBase) {
        onEvent(event)
    }
}
