/*
 * Replays a RatingFormTextField call with the stored text and callback, passing the stored changed
 * value with bit 0 set, through b0_2.Y, as the first argument, ahead of the composer.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import j0.f_2
import r5.b0_2

internal class RatingFormScreenRatingFormTextFieldClosure3(
        val changed: Int,
        val text: String,
        val onValueChange: (String) -> Unit,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changedFlags: Int) {
        RatingFormTextField(
                b0_2.Y(changed or 1),
                composer,
                text,
                onValueChange
        )
    }
}
