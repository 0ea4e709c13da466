/*
 * Routable destination pairing a period with a measurement unit; DestinationNavigator sends both
 * as arguments when opening electricity details. Equality and hashing cover both fields and accept
 * nulls.
 */
package destinations;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;

public final class ElectricityDetailsScreen extends BaseScreenDestination {
    public final Period period;
    public final MeasurementUnit unit;

    public ElectricityDetailsScreen(Period period, MeasurementUnit unit) {
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectricityDetailsScreen)) {
            return false;
        }
        ElectricityDetailsScreen electricityDetailsScreen = (ElectricityDetailsScreen) obj;
        // Both fields are compared by reference with !=, period first.
        if (this.period != electricityDetailsScreen.period) {
            return false;
        }
        if (this.unit != electricityDetailsScreen.unit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int periodHash;
        Period period = this.period;
        // Starts at 0 so a null unit adds nothing to the result.
        int unitHash = 0;
        if (period == null) {
            periodHash = 0;
        } else {
            periodHash = period.hashCode();
        }
        // Period hash 3 and unit hash 5 give 3*31+5 = 98; with both fields null the hash is 0.
        int result = periodHash * 31;
        MeasurementUnit unit = this.unit;
        if (unit != null) {
            unitHash = unit.hashCode();
        }
        return result + unitHash;
    }

    @Override
    public final String toString() {
        return "ElectricityDetailsScreen(period=" + this.period + ", unit=" + this.unit + ")";
    }
}
