/*
 * Event recording which price card was tapped, identified by its LocalDateTime; events with equal
 * timestamps compare equal, and the hash is the timestamp's own.
 */
package app.pricedetails;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCardClicked implements PriceDetailsEvent {

    public final LocalDateTime timeStamp;

    public PriceCardClicked(LocalDateTime localDateTime) {
        // Throws if the timestamp is null, so hashCode can dereference it without a check.
        Intrinsics.checkNotNullParameter(localDateTime, "timeStamp");
        this.timeStamp = localDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceCardClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamp, ((PriceCardClicked) obj).timeStamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.timeStamp.hashCode();
    }

    public final String toString() {
        return "PriceCardClicked(timeStamp=" + this.timeStamp + ")";
    }
}
