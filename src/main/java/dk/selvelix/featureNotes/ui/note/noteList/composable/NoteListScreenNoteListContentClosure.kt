/*
 * Registers one list item per note in state.content.notes, each drawn by NoteItem with the shared
 * onAction callback, and then calls LazyListScope.b with NoteListScreenLambdas.lambda1. For each
 * item, change flags are built from the composer, and the item is either skipped or drawn.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedEntities.domain.note.Note
import lazylist.LazyListIntervalContent
import runtime.Composer
import screen.ScreenAction
import screen.ScreenStateContent

internal class NoteListScreenNoteListContentClosure(
    private val state: ScreenStateContent,
    private val onAction: (ScreenAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = state.content.notes
        // Every note gets the default null content type.
        val contentTypeFactory: (Note) -> Any? = { null }
        // The count is read once, so every index passed to contentType and itemContent must stay
        // below this list's size.
        val count = items.size
        val contentType: (Int) -> Any? = { index -> contentTypeFactory(items[index]) }
        val itemContent: (LazyItemScope, Int, Composer, Int) -> Unit = { itemScope, index, composer, changed ->
            var flags =
                if (changed and 0xe == 0) {
                    (if ((composer as ComposerImpl).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
            if (changed and 0x70 == 0) {
                // This step ORs 32 or 16 into flags, depending on e(index), and only when changed
                // has no bits set in 0x70.
                flags = flags or (if ((composer as ComposerImpl).e(index)) 32 else 16)
            }
            if (flags and 0x2db == 146 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                NoteItem(
                    items[index],
                    onAction,
                    composer,
                    8,
                )
            }
        }
        (lazyListScope as LazyListIntervalContent).items(
            count,
            null,
            contentType,
            androidx.compose.runtime.internal.a_2(-632812321, itemContent, true),
        )

        LazyListScope.b(lazyListScope, NoteListScreenLambdas.lambda1)
    }
}
