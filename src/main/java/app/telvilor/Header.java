/*
 * Holds two non-null display strings, a total and a period label, compared and hashed by value.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

public final class Header {
    public final String total;
    public final String displayPeriod;

    public Header(String total, String displayPeriod) {
        // A null for either argument throws before any field is set, which lets hashCode call
        // hashCode on both strings without guards.
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(displayPeriod, "displayPeriod");
        this.total = total;
        this.displayPeriod = displayPeriod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header header = (Header) other;
        return Intrinsics.areEqual(this.total, header.total) && Intrinsics.areEqual(this.displayPeriod, header.displayPeriod);
    }

    @Override
    public final int hashCode() {
        // Combines as total hash times 31 plus the displayPeriod hash, so swapping the two strings
        // generally changes the result.
        return (this.total.hashCode() * 31) + this.displayPeriod.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(total=" + this.total + ", displayPeriod=" + this.displayPeriod + ")";
    }
}
