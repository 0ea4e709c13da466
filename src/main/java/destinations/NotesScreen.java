/*
 * Destination carrying a Notes value; two screens are equal when c_2.e accepts their notes, and
 * the hash comes from the notes alone.
 */
package destinations;

import dk.selvelix.sharedEntities.domain.note.Notes;

import navigation.Destination;

import nk.c_2;

public final class NotesScreen implements Destination {
    public final Notes notes;

    public NotesScreen(Notes notes) {
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotesScreen)) {
            return false;
        }
        NotesScreen notesScreen = (NotesScreen) obj;
        if (!c_2.e(this.notes, notesScreen.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only notes keeps hashCode aligned with equals, which compares nothing else.
        return this.notes.hashCode();
    }

    @Override
    public final String toString() {
        // The text form embeds the Notes object's own toString.
        return "NotesScreen(notes=" + this.notes + ")";
    }
}
