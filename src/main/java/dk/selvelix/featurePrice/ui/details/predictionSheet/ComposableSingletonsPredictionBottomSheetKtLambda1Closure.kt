/*
 * Builds the body of the prediction bottom sheet as a three-argument composable lambda held in one
 * object. It emits three pieces in order: a title Text, a subtitle Paragraph and the forecast
 * Image, with an a_2.d call between each pair. The receiver argument is ignored, and only the
 * composer and the changed flags are used. Each call looks up styles and colors again with
 * LocalTypography and LocalColors as keys, so they follow whatever those locals hold at this
 * point.
 */
package dk.selvelix.featurePrice.ui.details.predictionSheet

import a6.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.R
import dk.selvelix.coreUi.text.Paragraph
import app.flow.transform.Colors
import app.flow.transform.Typography
import j0.Composer
import k8.DispatcherProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.e_2
import me.bodyTextStyle
import me.titleTextStyle
import ro.ComposableFunction3
import u0.Modifier
import xn.ImageScales

internal object ComposableSingletonsPredictionBottomSheetKtLambda1Closure : Lambda<Any?>(3), ComposableFunction3 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed since the last composition: skip the content.
        if (changed and 0x51 == 16 && (composer as ComposerImpl).B()) {
            composer.P()
            return Unit
        }

        val title = stringResource(R.string.Consumption_Price_details_prediction_bottom_sheet_title, composer)
        val composerImpl = composer as ComposerImpl
        val titleStyle = titleTextStyle(composerImpl.l(LocalTypography) as Typography, composer)
        val titleColor = DispatcherProvider.primaryTextColor(composerImpl.l(LocalColors) as Colors)
        Text(
            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 0, 0, 65530
        )
        // The same a_2.d(r_2.h(Modifier, n)) call appears twice, with 18 after the title and 16
        // after the subtitle; reordering these calls changes the order in which the pieces are
        // emitted.
        a_2.d(r_2.h(Modifier, 18), composer)
        Paragraph(
            null,
            stringResource(R.string.Consumption_Price_details_prediction_bottom_sheet_subtitle, composer),
            bodyTextStyle(composerImpl.l(LocalTypography) as Typography, composer),
            DispatcherProvider.sp(10),
            DispatcherProvider.secondaryTextColor(composerImpl.l(LocalColors) as Colors),
            0,
            composer,
            3072,
            33
        )
        a_2.d(r_2.h(Modifier, 16), composer)
        // The painter comes from e_2.D for forecast_illustration, the modifier from
        // r_2.g(Modifier), and ImageScales.illustrationScale is passed as the scale argument.
        Image(
            e_2.D(R.drawable.forecast_illustration, composer),
            null,
            r_2.g(Modifier),
            null,
            ImageScales.illustrationScale,
            0.0f,
            null,
            composer,
            25016,
            104
        )
        return Unit
    }
}
