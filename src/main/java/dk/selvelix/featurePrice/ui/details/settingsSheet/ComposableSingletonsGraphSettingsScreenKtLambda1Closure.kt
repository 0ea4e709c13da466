/*
 * Supplies the price label for the graph settings screen as a composable lambda held in one
 * object. It shows the generic_price string in upper case as Text, using the label style and the
 * secondary text color. The label is built only when changed and 0x51 differs from 16 or B()
 * returns false; otherwise P() is called.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import a6.stringResource
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.R
import app.flow.transform.Colors
import app.flow.transform.Typography
import j0.Composer
import k8.DispatcherProvider
import kotlin.jvm.internal.Lambda
import me.labelTextStyle
import ro.ComposableFunction3

internal object ComposableSingletonsGraphSettingsScreenKtLambda1Closure : Lambda<Any?>(3), ComposableFunction3 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if (changed and 0x51 != 16 || !(composer as ComposerImpl).B()) {
            val text = stringResource(R.string.generic_price, composer)
                .uppercase()
            val composerImpl = composer as ComposerImpl
            val style = labelTextStyle(
                composerImpl.l(LocalTypography) as Typography,
                composer
            )
            Text(
                text, null, DispatcherProvider.secondaryTextColor(composerImpl.l(LocalColors) as Colors), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
        } else {
            (composer as ComposerImpl).P()
        }
        return Unit
    }
}
