/*
 * Composable content that emits nothing. It calls P() only when the mask test and B() both pass,
 * and otherwise returns having made no call. As an object, one instance serves every use.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.d_2
import j0.f_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLinearVerticalGraphKtLambda1Closure : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, changed: Int) {
        // Nothing changed: skip when the composer allows it
        if ((changed and 0xb) == 2) {
            // With changed 2 this cast runs; with changed 3 the method returns without touching
            // composer.
            val composerImpl = composer as d_2
            if (composerImpl.B()) {
                composerImpl.P()
            }
        }
    }
}
