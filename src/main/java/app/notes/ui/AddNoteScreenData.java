/*
 * Immutable state for the add or edit note screen. copy$default builds a modified copy and uses
 * bit flags to choose, for each field, whether to keep the current value or take the argument.
 */
package app.notes.ui;

import dk.selvelix.featureNotes.ui.note.addNote.composable.EditOrAdd;
import dk.selvelix.sharedEntities.domain.note.Note;

import kotlin.jvm.internal.Intrinsics;

public final class AddNoteScreenData {
    public final EditOrAdd editOrAdd;
    public final boolean loading;
    public final Note note;

    public AddNoteScreenData(EditOrAdd editOrAdd, Note note, boolean loading) {
        Intrinsics.checkNotNullParameter(editOrAdd, "editOrAdd");
        this.editOrAdd = editOrAdd;
        this.note = note;
        this.loading = loading;
    }

    /**
     * Bit 1 keeps editOrAdd, bit 2 keeps the note and bit 4 keeps loading. For example, i = 5
     * keeps editOrAdd and loading and takes the passed note, which must not be null.
     */
    public static AddNoteScreenData copy$default(AddNoteScreenData addNoteScreenData, Note note, boolean loading, int i) {
        EditOrAdd editOrAdd = (i & 1) != 0 ? addNoteScreenData.editOrAdd : null;
        if ((i & 2) != 0) {
            note = addNoteScreenData.note;
        }
        if ((i & 4) != 0) {
            loading = addNoteScreenData.loading;
        }

        Intrinsics.checkNotNullParameter(editOrAdd, "editOrAdd");
        Intrinsics.checkNotNullParameter(note, "note");
        return new AddNoteScreenData(editOrAdd, note, loading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNoteScreenData)) {
            return false;
        }
        AddNoteScreenData addNoteScreenData = (AddNoteScreenData) obj;
        // editOrAdd is compared by reference, the note by equals.
        return this.editOrAdd == addNoteScreenData.editOrAdd
                && Intrinsics.areEqual(this.note, addNoteScreenData.note)
                && this.loading == addNoteScreenData.loading;
    }

    public final int hashCode() {
        // Computed as (editOrAdd hash times 31 plus note hash) times 31 plus the hash of loading.
        return Boolean.hashCode(this.loading)
                + ((this.note.hashCode() + (this.editOrAdd.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AddNoteScreenData(editOrAdd=" + this.editOrAdd + ", note=" + this.note + ", loading=" + this.loading + ")";
    }
}
