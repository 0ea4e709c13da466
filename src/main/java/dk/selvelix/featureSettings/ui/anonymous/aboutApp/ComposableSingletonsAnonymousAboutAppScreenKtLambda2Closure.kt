/*
 * A stateless singleton that draws a row's trailing content. It shows a subtitle from
 * settings_about_customer_service_subtitle in the secondary text color, followed by a right arrow
 * icon tinted by iconTint. The text style starts from the theme body style and is copied with a
 * lineHeight of spFromInt(22) and a value of spFromDouble(-0.41). Both colors come from the Colors
 * value under j_2.a, and the RowScope argument is not used.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import a6.MappingKeyFactory
import androidx.compose.foundation.layout.a_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.material.s_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import app.flow.transform.Colors
import app.flow.transform.Typography
import j0.Composer
import k8.DispatcherProvider
import kotlin.jvm.internal.e_2
import me.TextStylesKt
import ro.ComposableFunction3
import u0.ModifierCompanion
import u1.TextStyle2
import v.RowScope

internal object ComposableSingletonsAnonymousAboutAppScreenKtLambda2Closure :
    ComposableFunction3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless changed masked with 81 equals 16 and B() returns true; in that case
        // only P() is called.
        if ((changed and 81) != 16 || !(composer as d_2).B()) {
            val subtitle = MappingKeyFactory.stringResource(R.string.settings_about_customer_service_subtitle, composer)
            // Of the four float slots, only the third is non-zero, set to 8.
            val modifier = a_2.v(
                ModifierCompanion.INSTANCE,
                0.0f,
                0.0f,
                8,
                0.0f,
                11,
            )
            val composerImpl = composer as d_2
            val baseStyle = TextStylesKt.bodyStyle((composerImpl.l(n0_2.b) as Typography), composer)
            val lineHeight = DispatcherProvider.spFromInt(22)
            // Apart from baseStyle, the only values supplied to the copy are the
            // spFromDouble(-0.41) result and lineHeight; the remaining slots are 0, 0L or null.
            val style = TextStyle2.copy(
                0,
                0,
                16646015,
                0L,
                0L,
                DispatcherProvider.spFromDouble(-0.41),
                lineHeight,
                null,
                null,
                baseStyle,
                null,
                null,
                null,
                null,
            )
            m0_2.b(
                subtitle,
                modifier,
                DispatcherProvider.secondaryTextColor(
                    (composerImpl.l(j_2.a) as Colors),
                ),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65528,
            )
            // The icon is emitted after the subtitle text and receives only the painter from the
            // arrow drawable and the tint.
            s_2.a(
                e_2.D(
                    R.drawable.icon_cell_item_arrow_right,
                    composer,
                ),
                null,
                null,
                DispatcherProvider.iconTint(
                    (composerImpl.l(j_2.a) as Colors),
                ),
                composer,
                56,
                4,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
