/*
 * Value carrying a newly chosen second date. The date must be non-null, and equality, hash and
 * text depend on it alone. Unlike the picker-dismissed actions, this type does not extend
 * ViewAction.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class SecondDateChanged {
    public final LocalDate date;

    public SecondDateChanged(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondDateChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((SecondDateChanged) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "SecondDate(date=" + this.date + ")";
    }
}
