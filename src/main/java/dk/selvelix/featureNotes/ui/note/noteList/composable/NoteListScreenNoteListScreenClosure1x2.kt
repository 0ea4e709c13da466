/*
 * Chooses the note-list body from screenState: NoteListContent for ScreenStateContent, EmptyScreen
 * for Empty, GenericErrorState with a retry handler for Error, GenericLoadingState for Loading,
 * and nothing for any other state. The paddingValues parameter is the only input checked for
 * change flags, and it feeds the content modifier. Each branch opens one W group with its own key,
 * and all branches share the t(false) at the end. The Error branch opens and closes a second
 * group, so the W and t calls stay matched on every path.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.j_2
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import layout.LazyListItemScope
import providers.DispatcherProvider
import runtime.Composer
import screen.ScreenAction
import screen.ScreenState
import screen.ScreenStateContent
import screen.ScreenStates
import sentinels.ComposerSentinels
import text.ResourceText
import theme.LocalThemeValue

internal class NoteListScreenNoteListScreenClosure1x2(
    private val screenState: ScreenState,
    private val onAction: (ScreenAction) -> Unit,
    private val lazyListState: e_2,
) : (LazyListItemScope, Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: LazyListItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When bits 1-3 (mask 0xe) of changed are zero, g's result on paddingValues ORs in 4 or 2;
        // otherwise changed is used as is.
        val flags1: Int =
            if (changed and 0xe == 0) {
                changed or (if ((composer as ComposerImpl).g(paddingValues)) 4 else 2)
            } else {
                changed
            }
        // 0x5b covers bits 0, 1, 3, 4 and 6, and 18 needs only bits 1 and 4; e.g. changed 0 with g
        // false gives flags 2, so the body composes.
        if (flags1 and 0x5b == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Copied to a local, which the is-check below smart-casts to ScreenStateContent for
            // NoteListContent.
            val state = screenState
            // Kotlin requires this to be assigned on every branch before the shared t(false) call
            // at the end.
            val composer1: ComposerImpl
            if (state is ScreenStateContent) {
                composer1 = composer as ComposerImpl
                composer1.W(1517571132)
                // Built by passing r_2.c and paddingValues to a_2.q, then combining the result
                // with the theme value read from j_2.a; the cast to LocalThemeValue throws if that
                // value has another type.
                val modifier =
                    androidx.compose.foundation.e_2.f(
                        androidx.compose.foundation.layout.a_2.q(r_2.c, paddingValues),
                        DispatcherProvider.toModifierValue(composer1.l(j_2.a) as LocalThemeValue),
                    )
                // The fixed flag values 8 and 0 are passed, not values derived from flags1.
                NoteListContent(
                    state,
                    onAction,
                    modifier,
                    lazyListState,
                    composer1,
                    8,
                    0,
                )
            } else {
                val callback = onAction
                if (state == ScreenStates.Empty) {
                    composer1 = composer as ComposerImpl
                    composer1.W(1517571619)
                    EmptyScreen(callback, composer1, 0)
                } else if (state == ScreenStates.Error) {
                    composer1 = composer as ComposerImpl
                    composer1.W(1517571697)
                    val error = ResourceText(dk.selvelix.R.string.notes_error_view_title)
                    composer1.W(1517571850)
                    // This inner group keyed 1517571850 is closed by the t(false) at 367, before
                    // the shared close at the end.
                    val callbackChanged = composer1.i(callback)
                    var value = composer1.K()
                    // Reuses the remembered retry handler unless the callback changed.
                    if (callbackChanged || value === ComposerSentinels.empty) {
                        value = { callback(ScreenAction.Retry) }
                        composer1.j0(value)
                    }
                    composer1.t(false)
                    GenericErrorState(
                        null,
                        error,
                        null,
                        value as () -> Unit,
                        composer1,
                        64,
                        5,
                    )
                } else {
                    val isLoading = state == ScreenStates.Loading
                    composer1 = composer as ComposerImpl
                    if (isLoading) {
                        composer1.W(1517571976)
                        GenericLoadingState(6, 0, composer1, false)
                    } else {
                        // Any state other than Content, Empty, Error or Loading still opens a
                        // group here, keyed 1517572033, so the final t(false) has a match.
                        composer1.W(1517572033)
                    }
                }
            }
            composer1.t(false)
        }
    }
}
