/*
 * Value carrying a newly chosen first date. The date must be non-null, and equality, hash and text
 * depend on it alone. Unlike the picker-dismissed actions, this type does not extend ViewAction.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class FirstDateChanged {
    public final LocalDate date;

    public FirstDateChanged(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstDateChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((FirstDateChanged) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "FirstDate(date=" + this.date + ")";
    }
}
