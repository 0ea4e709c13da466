/*
 * Top-bar content for the note list: it builds a Toolbar with a title from a string resource, a
 * background color and elevation taken from appBarStyle's animated values, a navigation icon that
 * sends ScreenAction.Back and a text action that sends ScreenAction.NewNote. Each nested slot
 * lambda checks its own flags and whether the composer is skipping before doing any work. Each
 * slot creates its click handler only when i reports a change or K returns
 * ComposerSentinels.empty. Otherwise it reuses the value K returns. Both slots are wrapped with
 * DispatcherProvider.composableLambda under fixed keys before they reach Toolbar.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarActionText
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import graphics.IconTints
import providers.DispatcherProvider
import resources.MappingKeyFactory
import runtime.Composer
import screen.ScreenAction
import sentinels.ComposerSentinels
import unit.AppBarScrollState

internal class NoteListScreenNoteListScreenClosure1x1(
    private val appBarStyle: ToolbarAnimationState,
    private val onAction: (ScreenAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Mask 0xb covers bits 0, 1 and 3; the body is skipped only when that leaves exactly 2 and
        // the composer is skipping, e.g. flags 2 or 6 skip, while 3 or 10 compose.
        if (flags and 0xb == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val stringResource = MappingKeyFactory.stringResource(
                dk.selvelix.R.string.notes_notes_list_navigation_title,
                composer,
            )
            // The animated values are cast to IconTints and AppBarScrollState before being
            // unwrapped; any other runtime type throws ClassCastException.
            val toolbarColor = (appBarStyle.animateBackgroundColor(composer).value as IconTints).value
            val toolbarElevation = (appBarStyle.animateElevation(composer).value as AppBarScrollState).value
            // Navigation slot: ToolbarNavigationIcon gets only the Back handler; its other
            // parameters are null or 0L, and its flag values are 0 and 30.
            val navigationIcon: (Composer, Int) -> Unit = { iconComposer, iconFlags ->
                if (iconFlags and 0xb == 2 && (iconComposer as ComposerImpl).skipping) {
                    iconComposer.skipToGroupEnd()
                } else {
                    val composer1 = iconComposer as ComposerImpl
                    // W here and t(false) below are called as a pair around the handler lookup on
                    // every path through this lambda.
                    composer1.W(238494854)
                    // The handler built below captures this local copy of onAction.
                    val it = onAction
                    val changed = composer1.i(it)
                    var value = composer1.K()
                    // Reuses the remembered click handler unless the callback changed.
                    if (changed || value === ComposerSentinels.empty) {
                        value = { it(ScreenAction.Back) }
                        composer1.j0(value)
                    }
                    composer1.t(false)
                    ToolbarNavigationIcon(
                        value as () -> Unit,
                        null,
                        null,
                        null,
                        0L,
                        composer1,
                        0,
                        30,
                    )
                }
            }
            // Mirrors the navigation slot, with key 238494630, a ToolbarActionText labelled by the
            // new-note string, and ScreenAction.NewNote.
            val actions: (Composer, Int) -> Unit = { actionsComposer, actionsFlags ->
                if (actionsFlags and 0xb == 2 && (actionsComposer as ComposerImpl).skipping) {
                    actionsComposer.skipToGroupEnd()
                } else {
                    // The label is resolved before the W/t pair, so it lies outside that bracket.
                    val actionTitle = MappingKeyFactory.stringResource(
                        dk.selvelix.R.string.notes_notes_list_new_note_action_title,
                        actionsComposer,
                    )
                    val composer1 = actionsComposer as ComposerImpl
                    composer1.W(238494630)
                    val it = onAction
                    val changed = composer1.i(it)
                    var value = composer1.K()
                    // Reuses the remembered click handler unless the callback changed.
                    if (changed || value === ComposerSentinels.empty) {
                        value = { it(ScreenAction.NewNote) }
                        composer1.j0(value)
                    }
                    composer1.t(false)
                    ToolbarActionText(
                        actionTitle,
                        value as () -> Unit,
                        null,
                        0L,
                        false,
                        null,
                        composer1,
                        0,
                        60,
                    )
                }
            }
            // The two slots are wrapped under keys -289787692 and -120536107; the second and
            // seventh arguments are null, and the flag values are 3456 and 66.
            Toolbar(
                stringResource,
                null,
                DispatcherProvider.composableLambda(composer, -289787692, true, navigationIcon),
                DispatcherProvider.composableLambda(composer, -120536107, true, actions),
                toolbarColor,
                toolbarElevation,
                null,
                composer,
                3456,
                66,
            )
        }
    }
}
