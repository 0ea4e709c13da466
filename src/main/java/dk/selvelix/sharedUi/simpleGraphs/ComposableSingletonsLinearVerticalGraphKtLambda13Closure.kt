/*
 * Composable content that, unless skipped, passes "hello" to m0_2.b with a modifier from
 * layout.a_2.v. That modifier takes i_2.b, 16.3 converted to Float, three zero floats and 14.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.material.m0_2
import androidx.compose.runtime.d_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import u0.i_2

internal class ComposableSingletonsLinearVerticalGraphKtLambda13Closure : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, changed: Int) {
        // Nothing changed: skip when the composer allows it
        if ((changed and 0xb) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            m0_2.b("hello", androidx.compose.foundation.layout.a_2.v(i_2.b, 16.3.toFloat(), 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
        }
    }
}
