/*
 * Toolbar slot of the order screen. It keeps one OnEventForwardLambda per onEvent value and hands
 * that object to OverviewOrderToolbar.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.runtime.d_2
import j0.f_2
import app.layout2.LayoutBase

internal class OverviewOrderScreenOverviewOrderScreenClosure(
    private val onEvent: Function1<LayoutBase, Unit>,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        if ((changed and 0xB) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as d_2
            composerImpl.W(175864781)
            val onEventChanged = composerImpl.i(onEvent)
            var objRememberedValue = composerImpl.K()
            // A new forwarder is built and stored with j0 only when i(onEvent) reports a change or
            // K() returns et.b_2.G. Otherwise the object stored on an earlier pass is reused, so
            // the toolbar gets the same instance while onEvent stays the same.
            if (onEventChanged || objRememberedValue === et.b_2.G) {
                objRememberedValue =
                    OnEventForwardLambda(onEvent)
                composerImpl.j0(objRememberedValue)
            }
            // This local shadows the field, so from here on onEvent means the stored forwarder.
            val onEvent = objRememberedValue as Function1<LayoutBase, Unit>
            composerImpl.t(false)
            OverviewOrderToolbar(onEvent, composerImpl, 0)
        }
    }
}
