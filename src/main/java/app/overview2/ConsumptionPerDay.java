/*
 * Value pairing a non-null day label with an optional Intensity state. Two instances are equal
 * when the labels match and the states are the same instance or both null.
 */
package app.overview2;

import dk.selvelix.sharedEntities.Intensity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionPerDay {
    public final String day;
    public final Intensity state;

    public ConsumptionPerDay(final String day, final Intensity state) {
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
        this.state = state;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsumptionPerDay)) {
            return false;
        }
        final ConsumptionPerDay consumptionPerDay = (ConsumptionPerDay)o;
        // state is compared with ==, so equality needs the very same Intensity instance, not an
        // equal copy.
        return Intrinsics.areEqual(this.day, consumptionPerDay.day) && this.state == consumptionPerDay.state;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.day.hashCode();
        final Intensity state = this.state;
        int hashCode2;
        // A null state hashes as 0, so an entry with no state hashes to day.hashCode() * 31.
        if (state == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = state.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ConsumptionPerDay(day=");
        sb.append(this.day);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
