/*
 * Singleton lazy-list item body that reads nothing from its item scope: it either lets the
 * composer skip the group or emits one call built from ModifierCompanion.instance and 20f.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import runtime.Composer
import ui.ModifierCompanion

// Trailing item that is added after the notes in the list.
internal object ComposableSingletonsNoteListScreenKtLambda1Closure : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when changed masked with 0x51 (bits 0, 4 and 6) is exactly 16 and the
        // composer is skipping; e.g. changed 16 skips, while 17 or 80 composes again.
        if (changed and 0x51 == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.a_2.d(r_2.h(ModifierCompanion.instance, 20f), composer)
        }
    }
}
