/*
 * Note-screen destination for adding a note. It carries an optional existing note and the date the
 * note applies to. Equality and hashing cover both fields, so the same note with different dates
 * gives different destinations.
 */
package notes.screen;

import dk.selvelix.sharedEntities.domain.note.Note;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddNoteScreen extends NoteScreenAction {
    @Nullable
    public final Note note;

    @NotNull
    public final LocalDate dateTime;

    public AddNoteScreen(Note note) {
        // The date defaults to LocalDate.now() from the system clock and default time zone. Two
        // actions built this way on different days are therefore unequal.
        this(note, LocalDate.now());
    }

    public AddNoteScreen(Note note, @NotNull LocalDate dateTime) {
        // Only the date is checked; note may be null.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.note = note;
        this.dateTime = dateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddNoteScreen)) {
            return false;
        }
        AddNoteScreen other = (AddNoteScreen) o;
        return Intrinsics.areEqual(note, other.note) && Intrinsics.areEqual(dateTime, other.dateTime);
    }

    @Override
    public final int hashCode() {
        // A null note contributes 0, so the hash is then just the date's hash.
        int result = note == null ? 0 : note.hashCode();
        return result * 31 + dateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "AddNoteScreen(note=" + note + ", dateTime=" + dateTime + ")";
    }
}
