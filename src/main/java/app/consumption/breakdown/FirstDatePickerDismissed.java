/*
 * View action carrying a first date, which must be non-null. Two instances are equal exactly when
 * their dates are equal, and the hash is the date's own hash, so equal actions behave alike in
 * sets and as map keys.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class FirstDatePickerDismissed extends ViewAction {
    public final LocalDate date;

    public FirstDatePickerDismissed(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstDatePickerDismissed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((FirstDatePickerDismissed) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "FirstDatePickerDismissed(date=" + this.date + ")";
    }
}
