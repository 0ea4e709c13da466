/*
 * Stateless dismiss destination, used through its shared INSTANCE.
 */
package notes.screen;

import org.jetbrains.annotations.NotNull;

public final class DismissNoteScreen extends NoteScreenAction {

    @NotNull
    public static final DismissNoteScreen INSTANCE = new DismissNoteScreen();
}
