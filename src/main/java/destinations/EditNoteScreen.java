package destinations;

import dk.selvelix.sharedEntities.domain.note.Note;

import navigation.Destination;

import nk.c_2;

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
        if (!c_2.e(this.note, editNoteScreen.note)) {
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
        return "EditNoteScreen(note=" + this.note + ")";
    }
}
