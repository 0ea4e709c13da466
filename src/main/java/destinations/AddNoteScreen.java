/*
 * Value-style destination carrying the date for a new note; two instances are equal when their
 * dates are equal, so navigation code can compare or de-duplicate them.
 */
package destinations;

import java.time.LocalDate;

import coreNavigation.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class AddNoteScreen implements Destination {
    public final LocalDate date;

    public AddNoteScreen(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNoteScreen)) {
            return false;
        }
        AddNoteScreen addNoteScreen = (AddNoteScreen) obj;
        // Intrinsics.areEqual treats two null dates as equal and otherwise defers to
        // LocalDate.equals.
        if (!Intrinsics.areEqual(this.date, addNoteScreen.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "AddNoteScreen(date=" + this.date + ")";
    }
}
