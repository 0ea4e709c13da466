/*
 * Immutable pair of a Period and a MeasurementUnit, both required non-null. copy$default replaces
 * either part according to a two-bit mask and then re-validates both values. equals compares the
 * two fields by identity, and hashCode folds period then unit with multiplier 31.
 */
package app.settings;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenConfiguration {
    public final Period period;
    public final MeasurementUnit unit;

    /**
     * Bit 1 keeps the source's period and bit 2 its unit. Example: mask 1 with a new unit keeps
     * the period and swaps the unit; mask 3 ignores both arguments and copies the source.
     */
    public static ScreenConfiguration copy$default(
        ScreenConfiguration screenConfiguration,
        Period period,
        MeasurementUnit measurementUnit,
        int i
    ) {
        if ((i & 1) != 0) {
            period = screenConfiguration.period;
        }
        if ((i & 2) != 0) {
            measurementUnit = screenConfiguration.unit;
        }
        // Dereferences the source so a null screenConfiguration throws even when mask 0 reads
        // nothing from it.
        screenConfiguration.getClass();
        // Checked after the mask is applied, so a null argument is only rejected when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(measurementUnit, "unit");
        return new ScreenConfiguration(period, measurementUnit);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenConfiguration)) {
            return false;
        }
        ScreenConfiguration other = (ScreenConfiguration) obj;
        if (this.period != other.period) {
            return false;
        }
        if (this.unit != other.unit) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals period.hashCode()*31 + unit.hashCode(); both are non-null by construction, so
        // this cannot throw.
        return this.unit.hashCode() + (this.period.hashCode() * 31);
    }

    public final String toString() {
        return "ScreenConfiguration(period=" + this.period + ", unit=" + this.unit + ")";
    }

    public ScreenConfiguration(Period period, MeasurementUnit measurementUnit) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(measurementUnit, "unit");
        this.period = period;
        this.unit = measurementUnit;
    }
}
