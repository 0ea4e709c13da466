/*
 * A TaggedInfo describing one time slot: interval and price text, an optional tag, a timestamp,
 * and optional from and to dates, with getTag returning the tag. Equality and hashing cover all
 * six fields in declaration order.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class Timeslot extends TaggedInfo {
    public final String interval;

    public final String price;

    public final String tag;

    public final String timestamp;

    public final String fromDate;

    public final String toDate;

    /**
     * interval, price and timestamp are required, while tag, fromDate and toDate may be null.
     */
    public Timeslot(String interval, String price, String tag, String timestamp, String fromDate, String toDate) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.interval = interval;
        this.price = price;
        this.tag = tag;
        this.timestamp = timestamp;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeslot)) {
            return false;
        }
        Timeslot timeslot = (Timeslot)other;
        if (!Intrinsics.areEqual(interval, timeslot.interval))
        {
            return false;
        }
        if (!Intrinsics.areEqual(price, timeslot.price))
        {
            return false;
        }
        if (!Intrinsics.areEqual(tag, timeslot.tag))
        {
            return false;
        }
        if (!Intrinsics.areEqual(timestamp, timeslot.timestamp))
        {
            return false;
        }
        if (!Intrinsics.areEqual(fromDate, timeslot.fromDate))
        {
            return false;
        }
        if (!Intrinsics.areEqual(toDate, timeslot.toDate))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // j first holds interval's hash and is later reused for fromDate.
        int j = interval.hashCode();
        int i = (j * 31 + price.hashCode()) * 31;
        // A null tag adds 0 to the running hash.
        Object obj = tag;
        int k;
        if (obj == null)
        {
            k = 0;
        } else
        {
            k = obj.hashCode();
        }
        // Folds tag and the required timestamp, then multiplies by 31 ready for fromDate.
        i = ((k + i) * 31 + timestamp.hashCode()) * 31;
        obj = fromDate;
        if (obj == null)
        {
            j = 0;
        } else
        {
            j = obj.hashCode();
        }
        // toDate comes last as (fromDate + i)*31 + toDate, and each null date gives 0. For
        // example, with both dates null the result is i*31.
        obj = toDate;
        if (obj != null)
        {
            k = obj.hashCode();
        } else
        {
            k = 0;
        }
        return (j + i) * 31 + k;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Timeslot(interval=")).append(interval).append(", price=").append(price).append(", tag=").append(tag).append(", timestamp=").append(timestamp).append(", fromDate=").append(fromDate).append(", toDate=").append(toDate).append(")").toString();
    }
}
