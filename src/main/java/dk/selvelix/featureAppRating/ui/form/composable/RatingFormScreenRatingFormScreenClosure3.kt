/*
 * Stores every argument of a RatingFormScreen call so it can be invoked again; invoke forwards the
 * five stored values plus the stored changed value with bit 0 set, passed through b0_2.Y.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import j0.f_2
import r5.b0_2

internal class RatingFormScreenRatingFormScreenClosure3(
        val state: gf.a_2,
        val onRatingSelected: (String) -> Unit,
        val onDismiss: () -> Unit,
        val onSkipClick: () -> Unit,
        val onBackClick: () -> Unit,
        val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        RatingFormScreen(
                state,
                onRatingSelected,
                onDismiss,
                onSkipClick,
                onBackClick,
                composer,
                b0_2.Y(changed or 1)
        )
    }
}
