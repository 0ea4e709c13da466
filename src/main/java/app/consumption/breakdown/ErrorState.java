/*
 * Screen state for an error, holding two dates and a unit, any of which may be null. It keeps its
 * own copies of the three values next to the base class fields and overrides the getters to return
 * those copies. copy$default derives a changed instance, and equals, hashCode and toString all use
 * the copies.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.sharedEntities.MeasurementUnit;

import java.time.LocalDate;

public final class ErrorState extends ScreenState {
    public final LocalDate firstDate2;
    public final LocalDate secondDate2;
    public final MeasurementUnit unit2;

    /**
     * The base fields and the copies get the same three arguments, so reading either gives the
     * same value.
     */
    public ErrorState(LocalDate firstDate, LocalDate secondDate, MeasurementUnit unit) {
        super(firstDate, secondDate, unit);
        this.firstDate2 = firstDate;
        this.secondDate2 = secondDate;
        this.unit2 = unit;
    }

    /**
     * Each set bit of i keeps the existing value: 1 the first date, 2 the second date, 4 the unit.
     * For example i = 6 keeps the second date and the unit and takes firstDate from the argument.
     */
    public static ErrorState copy$default(ErrorState errorState, LocalDate firstDate, LocalDate secondDate, MeasurementUnit unit, int i) {
        if ((i & 1) != 0) {
            firstDate = errorState.firstDate2;
        }
        if ((i & 2) != 0) {
            secondDate = errorState.secondDate2;
        }
        if ((i & 4) != 0) {
            unit = errorState.unit2;
        }
        errorState.getClass();
        return new ErrorState(firstDate, secondDate, unit);
    }

    @Override // app.consumption.breakdown.ScreenState
    public final LocalDate getFirstDate() {
        return this.firstDate2;
    }

    @Override // app.consumption.breakdown.ScreenState
    public final LocalDate getSecondDate() {
        return this.secondDate2;
    }

    @Override // app.consumption.breakdown.ScreenState
    public final MeasurementUnit getUnit() {
        return this.unit2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.firstDate2, errorState.firstDate2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondDate2, errorState.secondDate2)) {
            return false;
        }
        return this.unit2 == errorState.unit2;
    }

    /**
     * Null fields add 0, giving (first * 31 + second) * 31 + unit.
     */
    public final int hashCode() {
        LocalDate first = this.firstDate2;
        int result = (first == null ? 0 : first.hashCode()) * 31;
        LocalDate second = this.secondDate2;
        int withSecond = (result + (second == null ? 0 : second.hashCode())) * 31;
        MeasurementUnit unit = this.unit2;
        return withSecond + (unit != null ? unit.hashCode() : 0);
    }

    public final String toString() {
        return "Error(firstDate=" + this.firstDate2 + ", secondDate=" + this.secondDate2 + ", unit=" + this.unit2 + ")";
    }
}
