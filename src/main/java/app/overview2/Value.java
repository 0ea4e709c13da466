/*
 * One entry of a CurrentPrice list: a value string, a timestamp and an Intensity state, all
 * required. Equality and hashing cover all three.
 */
package app.overview2;

import dk.selvelix.sharedEntities.Intensity;
import kotlin.jvm.internal.Intrinsics;

public final class Value {
    public final String value;

    public final String timestamp;

    public final Intensity state;

    /**
     * Every argument is null-checked, and the first null one throws a NullPointerException naming
     * it.
     */
    public Value(String value, String timestamp, Intensity state) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(state, "state");
        this.value = value;
        this.timestamp = timestamp;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Value)) {
            return false;
        }
        Value other1 = (Value)other;
        if (!Intrinsics.areEqual(value, other1.value))
        {
            return false;
        }
        if (!Intrinsics.areEqual(timestamp, other1.timestamp))
        {
            return false;
        }
        // state is compared by reference, unlike the two strings.
        if (state != other1.state)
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
        // Folds value, then timestamp, then state. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return state.hashCode() + (value.hashCode() * 31 + timestamp.hashCode()) * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Value(value=")).append(value).append(", timestamp=").append(timestamp).append(", state=").append(state).append(")").toString();
    }
}
