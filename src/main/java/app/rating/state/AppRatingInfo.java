/*
 * Immutable value holding an event count plus an optional last shown date and version name. It has
 * a flag-driven copy helper and field-by-field equality and hashing.
 */
package app.rating.state;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingInfo {
    public final long eventsCount;
    public final LocalDate lastShownDate;
    public final String lastShownVersionName;

    /**
     * Date and version name may be null; no field is checked.
     */
    public AppRatingInfo(long eventsCount, LocalDate localDate, String str) {
        this.eventsCount = eventsCount;
        this.lastShownDate = localDate;
        this.lastShownVersionName = str;
    }

    /**
     * Each set bit keeps the current field and each clear bit takes the argument: bit 1 is
     * eventsCount, bit 2 the date and bit 4 the version name. For example, i = 0 uses all three
     * arguments.
     */
    public static AppRatingInfo copy$default(AppRatingInfo appRatingInfo, long eventsCount, LocalDate localDate, String str, int i) {
        long newEventsCount = (i & 1) != 0 ? appRatingInfo.eventsCount : eventsCount;
        LocalDate newLastShownDate = (i & 2) != 0 ? appRatingInfo.lastShownDate : localDate;
        String newLastShownVersionName = (i & 4) != 0 ? appRatingInfo.lastShownVersionName : str;
        return new AppRatingInfo(newEventsCount, newLastShownDate, newLastShownVersionName);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRatingInfo)) {
            return false;
        }
        AppRatingInfo appRatingInfo = (AppRatingInfo) obj;
        return this.eventsCount == appRatingInfo.eventsCount
                && Intrinsics.areEqual(this.lastShownDate, appRatingInfo.lastShownDate)
                && Intrinsics.areEqual(this.lastShownVersionName, appRatingInfo.lastShownVersionName);
    }

    public final int hashCode() {
        // For eventsCount 2 with a null date and version: 2 times 31 gives 62, then 62 times 31
        // gives 1922, and the nulls add 0.
        int countHash = Long.hashCode(this.eventsCount) * 31;
        LocalDate localDate = this.lastShownDate;
        int hashCode = (countHash + (localDate == null ? 0 : localDate.hashCode())) * 31;
        String str = this.lastShownVersionName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "AppRatingInfo(eventsCount=" + this.eventsCount + ", lastShownDate=" + this.lastShownDate + ", lastShownVersionName=" + this.lastShownVersionName + ")";
    }
}
