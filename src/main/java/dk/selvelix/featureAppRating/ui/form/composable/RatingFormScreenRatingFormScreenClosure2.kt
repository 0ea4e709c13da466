/*
 * Content lambda that takes an f0 value, a composer and flags, and draws RatingFormContent with
 * the stored state and callbacks, passing 0 as its flags.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.runtime.d_2
import j0.f_2
import v.f0

internal class RatingFormScreenRatingFormScreenClosure2(
        val state: gf.a_2,
        val onRatingSelected: (String) -> Unit,
        val onDismiss: () -> Unit,
) : (f0, f_2, Int) -> Unit {
    override fun invoke(padding: f0, composer: f_2, changed: Int) {
        // With mask 0x51, changed = 16 yields 16 and allows the skip, while changed = 17 yields 17
        // and draws.
        if (changed and 0x51 == 16 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            RatingFormContent(
                    state,
                    onRatingSelected,
                    onDismiss,
                    composer, 0
            )
        }
    }
}
