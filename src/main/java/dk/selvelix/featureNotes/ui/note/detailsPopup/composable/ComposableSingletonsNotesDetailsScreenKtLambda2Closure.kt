/*
 * Draws the localized edit-navigation title as a text, with style and color read from the
 * typography and colors locals; the row scope it receives is not used.
 */
package dk.selvelix.featureNotes.ui.note.detailsPopup.composable

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import dk.selvelix.R
import j0.f_2
import v.l0_2

// Text of the edit entry in the note menu
internal object ComposableSingletonsNotesDetailsScreenKtLambda2Closure : (l0_2, f_2, Int) -> Unit {
    override fun invoke(
        rowScope: l0_2,
        composer: f_2,
        changed: Int,
    ) {
        // Masking with 0x51 keeps bits 0, 4 and 6, so changed = 0x30 gives 0x10 and can skip,
        // while 0x11 always draws.
        if ((changed and 0x0000_0051) == 0x0000_0010 && (composer as d_2).B()) {
            composer.P()
        } else {
            val title = a6.f_2.Q0(R.string.notes_update_edit_navigation_title, composer)
            val typographyLocal = n0_2.b
            val currentComposer = composer as d_2
            // Style and color are read at each draw, so they follow whatever those locals hold
            // here.
            val textStyle = me.a_2.b(currentComposer.l(typographyLocal) as e0.n0_2, composer)
            m0_2.b(
                title, null, k8.a_2.k0(currentComposer.l(j_2.a) as e0.f_2), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, composer, 0, 0, 65530,
            )
        }
    }
}
