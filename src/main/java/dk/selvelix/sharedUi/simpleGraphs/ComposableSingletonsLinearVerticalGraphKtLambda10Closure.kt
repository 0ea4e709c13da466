/*
 * Composable content that, unless skipped, hands the label "without shadow" to m0_2.b with the
 * composer. Every other slot gets nulls and zeros.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import j0.f_2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsLinearVerticalGraphKtLambda10Closure : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, changed: Int) {
        // Nothing changed: skip when the composer allows it
        if ((changed and 0xb) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            m0_2.b("without shadow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 131070)
        }
    }
}
