/*
 * Screen state holding two dates and a unit, each possibly null. It keeps its own copies of the
 * three values beside the base class fields and overrides the getters to return them. equals,
 * hashCode and toString use those copies, and equals compares the unit by reference.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.sharedEntities.MeasurementUnit;

import java.time.LocalDate;

public final class LoadingState extends ScreenState {
    public final LocalDate firstDate3;
    public final LocalDate secondDate3;
    public final MeasurementUnit unit3;

    /**
     * The same arguments go to both the base fields and the copies, so reading either gives one
     * value.
     */
    public LoadingState(LocalDate firstDate, LocalDate secondDate, MeasurementUnit unit) {
        super(firstDate, secondDate, unit);
        this.firstDate3 = firstDate;
        this.secondDate3 = secondDate;
        this.unit3 = unit;
    }

    @Override // app.consumption.breakdown.ScreenState
    public final LocalDate getFirstDate() {
        return this.firstDate3;
    }

    @Override // app.consumption.breakdown.ScreenState
    public final LocalDate getSecondDate() {
        return this.secondDate3;
    }

    @Override // app.consumption.breakdown.ScreenState
    public final MeasurementUnit getUnit() {
        return this.unit3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        if (!Intrinsics.areEqual(this.firstDate3, loadingState.firstDate3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondDate3, loadingState.secondDate3)) {
            return false;
        }
        return this.unit3 == loadingState.unit3;
    }

    /**
     * Null fields add 0: with both dates null and unit u, the hash is (0 * 31 + 0) * 31 + u, just
     * u's hash.
     */
    public final int hashCode() {
        LocalDate first = this.firstDate3;
        int result = (first == null ? 0 : first.hashCode()) * 31;
        LocalDate second = this.secondDate3;
        int withSecond = (result + (second == null ? 0 : second.hashCode())) * 31;
        MeasurementUnit unit = this.unit3;
        return withSecond + (unit != null ? unit.hashCode() : 0);
    }

    public final String toString() {
        return "Loading(firstDate=" + this.firstDate3 + ", secondDate=" + this.secondDate3 + ", unit=" + this.unit3 + ")";
    }
}
