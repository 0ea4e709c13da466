/*
 * Suspend block that, after the delay, requests focus through focusRequester.a() and then, only
 * when a keyboard controller was supplied, casts it to i1_2 and calls a.b() on it.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.ui.focus.e_2
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.i1_2
import ir.z_2
import on.f_2

internal class RatingFormScreenRatingFormTextFieldClosure1x1(
    val focusRequester: e_2,
    val keyboardController: h2_2?,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Wait briefly, then focus the text field and show the keyboard
        f_2.D(100L)
        focusRequester.a()
        val controller = keyboardController
        // A null controller skips only the keyboard step; focus has already been requested.
        if (controller != null) {
            (controller as i1_2).a.b()
        }
    }
}
