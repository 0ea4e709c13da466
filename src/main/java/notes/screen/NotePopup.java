package notes.screen;

import dk.selvelix.sharedEntities.domain.note.Notes;

import nk.c_2;

import org.jetbrains.annotations.NotNull;

public final class NotePopup extends NoteScreenAction {

    @NotNull
    public final Notes notes;

    public NotePopup(@NotNull Notes notes) {
        c_2.j(notes, "notes");
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotePopup)) {
            return false;
        }
        NotePopup other = (NotePopup) o;
        return c_2.e(notes, other.notes);
    }

    @Override
    public final int hashCode() {
        return notes.hashCode();
    }

    @Override
    public final String toString() {
        return "NotePopup(notes=" + notes + ")";
    }
}
