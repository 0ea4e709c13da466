/*
 * Draws the more icon, tinted with a color taken from the current colorsLocal value, unless the
 * skip test passes.
 */
package dk.selvelix.featureNotes.ui.note.detailsPopup.composable

import androidx.compose.material.j_2
import androidx.compose.material.s_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import j0.f_2
import kotlin.jvm.internal.e_2

// Icon shown inside the menu button of a note item
internal object ComposableSingletonsNotesDetailsScreenKtLambda1Closure : (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        // Masking with 0xb keeps bits 0, 1 and 3, so changed = 6 gives 2 and can skip, while
        // changed = 3 gives 3 and always draws; B() runs only when the mask matches, because &&
        // stops early.
        if ((changed and 0xb) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            val painter = e_2.D(R.drawable.icon_more, composer)
            val colorsLocal = j_2.a
            // The tint is read through the composer each time this runs.
            s_2.a(
                painter,
                null,
                null,
                k8.a_2.o0((composer as d_2).l(colorsLocal) as e0.f_2),
                composer,
                56,
                4,
            )
        }
    }
}
