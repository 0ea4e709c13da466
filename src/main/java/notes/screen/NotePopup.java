/*
 * Note-screen destination that shows a popup for a Notes value. Equality and hashing delegate
 * entirely to that value.
 */
package notes.screen;

import dk.selvelix.sharedEntities.domain.note.Notes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotePopup extends NoteScreenAction {

    @NotNull
    public final Notes notes;

    public NotePopup(@NotNull Notes notes) {
        // A null Notes is rejected here, which lets hashCode call notes.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(notes, "notes");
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
        return Intrinsics.areEqual(notes, other.notes);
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
