/*
 * A stateless singleton that draws the settings_frontpage_about_the_app string through m0_2.b. Its
 * style is the title style built from the Typography value under n0_2.b.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import a6.MappingKeyFactory
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import app.flow.transform.Typography
import j0.Composer
import me.TextStylesKt
import ro.ComposableFunction2

internal object ComposableSingletonsAnonymousAboutAppScreenKtLambda1Closure : ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 11 equals 2 and B() returns true, the text is skipped and P()
        // is called instead.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            val text = MappingKeyFactory.stringResource(R.string.settings_frontpage_about_the_app, composer)
            // Only the text and the style are given; every other slot stays null, 0, 0L or false.
            m0_2.b(
                    text,
                    null,
                    0L,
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
                    TextStylesKt.titleStyle(((composer as d_2).l(n0_2.b) as Typography), composer),
                    composer,
                    0,
                    0,
                    65534,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
