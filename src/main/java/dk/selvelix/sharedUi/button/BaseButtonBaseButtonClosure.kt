/*
 * Fills a base button's row with either its label or a loading indicator: ButtonText when loading
 * is false, otherwise y_2.a with an r_2.n modifier at 24 and
 * DispatcherProvider.buttonContentColor. Both branches open W with their own key and share the
 * closing t(false).
 */
package dk.selvelix.sharedUi.button

import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.material.y_2
import androidx.compose.runtime.d_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import theme.DispatcherProvider
import u0.i_2
import v.l0_2

internal class BaseButtonBaseButtonClosure(
    val text: String,
    val loading: Boolean,
    val enabled: Boolean,
) : Lambda<Unit>(3), (l0_2, f_2, Int) -> Unit {

    override fun invoke(rowScope: l0_2, composer: f_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as d_2
            if (!loading) {
                composerImpl.W(769092764)
                ButtonText(text, enabled, composerImpl, 0)
            } else {
                composerImpl.W(769092819)
                val indicatorModifier = r_2.n(i_2.b, 24f)
                y_2.a(
                    0.0f, 0, 6, 28,
                    DispatcherProvider.buttonContentColor(composerImpl.l(j_2.a) as e0.f_2),
                    0L, composerImpl, indicatorModifier
                )
            }
            composerImpl.t(false)
        }
    }
}
