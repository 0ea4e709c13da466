/*
 * Provides a fixed composable lambda for the graph settings screen that passes Modifier and the
 * value 24 through r_2.h to a_2.d, and does nothing else.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.ComposerImpl
import j0.Composer
import kotlin.jvm.internal.Lambda
import ro.ComposableFunction3
import u0.Modifier

internal object ComposableSingletonsGraphSettingsScreenKtLambda4Closure : Lambda<Any?>(3), ComposableFunction3 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // changed = 80 gives 80 and 81 = 80, which is not 16, so the call runs without consulting
        // B().
        if (changed and 81 != 16 || !(composer as ComposerImpl).B()) {
            a_2.d(r_2.h(Modifier, 24), composer)
        } else {
            (composer as ComposerImpl).P()
        }
        return Unit
    }
}
