/*
 * Holds an immutable list of Value entries together with a current timestamp string. Two prices
 * are equal when both parts are equal.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class CurrentPrice {
    public final ImmutableList<Value> values;

    public final String currentTimestamp;

    /**
     * Both arguments are required, and a null one throws a NullPointerException naming it.
     */
    public CurrentPrice(ImmutableList<Value> values, String currentTimestamp) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(currentTimestamp, "currentTimestamp");
        this.values = values;
        this.currentTimestamp = currentTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPrice)) {
            return false;
        }
        CurrentPrice currentprice = (CurrentPrice)other;
        if (!Intrinsics.areEqual(values, currentprice.values))
        {
            return false;
        }
        if (!Intrinsics.areEqual(currentTimestamp, currentprice.currentTimestamp))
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
        // Multiplies the list hash by 31 and adds the timestamp hash. The list hash is built from
        // each Value's hash, so changing one entry's value, timestamp or state changes the result.
        return currentTimestamp.hashCode() + values.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CurrentPrice(values=")).append(values).append(", currentTimestamp=").append(currentTimestamp).append(")").toString();
    }
}
