/*
 * Builds the rating form toolbar: Toolbar gets an empty title, a navigation slot that draws
 * ToolbarNavigationIcon bound to onBackClick, and an action slot that draws a string-resource
 * label bound to onSkipClick. Both slots are lambdas wrapped by k8.a_2.A with the composer, a
 * fixed key and true. Each slot repeats the same changed-flag check as the outer invoke before
 * drawing. Of the state, only its c flag is read.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarActionText
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import j0.f_2

// Top bar of the rating form screen with a back icon and a skip action
internal class RatingFormScreenRatingFormScreenClosure(
        val onBackClick: () -> Unit,
        val state: gf.a_2,
        val onSkipClick: () -> Unit,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so changed = 2 or 6 both give 2 and may skip,
        // while changed = 3 gives 3 and always draws.
        if (changed and 0xb == 2 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val elevation = 0f
            Toolbar(
                    "",
                    null,
                    k8.a_2.A(composer, 303072443, true, { iconComposer: f_2, iconChanged: Int ->
                        if (iconChanged and 0xb == 2 && (iconComposer as d_2).B()) {
                            (iconComposer as d_2).P()
                        } else {
                            ToolbarNavigationIcon(onBackClick, null, null, null, 0L, iconComposer, 0, 30)
                        }
                    }),
                    k8.a_2.A(composer, 425976380, true, { actionComposer: f_2, actionChanged: Int ->
                        if (actionChanged and 0xb == 2 && (actionComposer as d_2).B()) {
                            (actionComposer as d_2).P()
                        } else {
                            val label = a6.f_2.Q0(R.string.app_rating_form_skip, actionComposer)
                            val textColor = k8.a_2.o0((actionComposer as d_2).l(j_2.a) as e0.f_2)
                            // The fifth argument is the negation of state.c, so the skip label
                            // gets false whenever c is true.
                            ToolbarActionText(
                                    label,
                                    onSkipClick,
                                    null,
                                    textColor,
                                    !state.c,
                                    null,
                                    actionComposer, 0, 36
                            )
                        }
                    }),
                    0L,
                    elevation,
                    null,
                    composer, 200070, 82
            )
        }
    }
}
