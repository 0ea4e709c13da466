/*
 * Timestamp labels for one page: required from and to strings, optional past and future period
 * strings, and the current LocalDateTime that PriceDetailsPages uses to measure selected hours and
 * to pick the default breakdown hour.
 */
package app.pricedetails;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class TimeStamps {

    public final String from;
    public final String to;
    public final String pastPeriod;
    public final String futurePeriod;
    /**
     * Required; it anchors the hour calculations in the page state.
     */
    public final LocalDateTime currentTimestamp;

    public TimeStamps(String str, String str2, String str3, String str4, LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(str, "from");
        Intrinsics.checkNotNullParameter(str2, "to");
        // Throws if from, to or currentTimestamp is null; the two period strings may be null.
        Intrinsics.checkNotNullParameter(localDateTime, "currentTimestamp");
        this.from = str;
        this.to = str2;
        this.pastPeriod = str3;
        this.futurePeriod = str4;
        this.currentTimestamp = localDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeStamps)) {
            return false;
        }
        TimeStamps timeStamps = (TimeStamps) obj;
        if (!Intrinsics.areEqual(this.from, timeStamps.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, timeStamps.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastPeriod, timeStamps.pastPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.futurePeriod, timeStamps.futurePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimestamp, timeStamps.currentTimestamp)) {
            return false;
        }
        return true;
    }

    /**
     * Folds from, to, pastPeriod, futurePeriod and currentTimestamp in that order with multiplier
     * 31; each null period counts as 0.
     */
    public final int hashCode() {
        int hashCode;
        int b = (this.from.hashCode() * 31 + this.to.hashCode()) * 31;
        int i = 0;
        String str = this.pastPeriod;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Example: with both periods null the result is b * 961 plus the timestamp's hash.
        int i2 = (b + hashCode) * 31;
        String str2 = this.futurePeriod;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.currentTimestamp.hashCode() + ((i2 + i) * 31);
    }

    public final String toString() {
        return "TimeStamps(from=" + this.from + ", to=" + this.to + ", pastPeriod=" + this.pastPeriod + ", futurePeriod=" + this.futurePeriod + ", currentTimestamp=" + this.currentTimestamp + ")";
    }
}
