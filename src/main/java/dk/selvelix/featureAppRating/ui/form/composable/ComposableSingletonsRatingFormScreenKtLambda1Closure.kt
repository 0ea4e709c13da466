/*
 * Draws one text element whose string comes from the app_rating_form_placeholder resource, with a
 * color and a text style both derived from values read off the composer. When the changed flags
 * masked with 0xb equal 2 and B() is true, P() is called instead and nothing is built.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import j0.f_2

// Placeholder text shown inside the rating form text field
internal object ComposableSingletonsRatingFormScreenKtLambda1Closure : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        if (changed and 0xb == 2 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val placeholder = a6.f_2.Q0(R.string.app_rating_form_placeholder, composer)
            val composerImpl = composer as d_2
            val textStyle = me.a_2.o(composerImpl.l(n0_2.b) as e0.n0_2, composer)
            m0_2.b(
                placeholder, null, k8.a_2.m0(composerImpl.l(j_2.a) as e0.f_2), 0L, null,
                null, null, 0L, null, null, 0L,
                0, false, 0, 0,
                null, textStyle,
                composer, 0, 0, 65530
            )
        }
    }
}
