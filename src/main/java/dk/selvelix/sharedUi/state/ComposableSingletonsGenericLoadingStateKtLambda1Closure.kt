/*
 * Composable body that calls AnimatedIcon with changed 0, except when the flags masked by 0xb
 * equal 2 and impl.B() is true, where it calls impl.P().
 */
package dk.selvelix.sharedUi.state

import androidx.compose.runtime.d_2
import composeruntime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsGenericLoadingStateKtLambda1Closure : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            AnimatedIcon(composer, 0)
        }
    }
}
