/*
 * Action carrying an updated Note; instances compare by identity, not by content.
 */
package app.notes.ui;

import dk.selvelix.sharedEntities.domain.note.Note;

public final class NoteChangedAction extends NoteAction {
    public final Note note;

    public NoteChangedAction(Note note) {
        this.note = note;
    }

}
