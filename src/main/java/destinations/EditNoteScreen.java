/*
 * Destination carrying the Note to edit; equality and hashing are delegated to the Note, so two
 * screens for equal notes count as the same destination.
 */
package destinations;

import dk.selvelix.sharedEntities.domain.note.Note;

import coreNavigation.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class EditNoteScreen implements Destination {
    public final Note note;

    public EditNoteScreen(Note note) {
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditNoteScreen)) {
            return false;
        }
        EditNoteScreen editNoteScreen = (EditNoteScreen) obj;
        // Null-safe, so screens holding null notes compare equal.
        if (!Intrinsics.areEqual(this.note, editNoteScreen.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        // The note's own toString appears inside the parentheses.
        return "EditNoteScreen(note=" + this.note + ")";
    }
}
