/*
 * Immutable state of the overview screen. It holds a location id, measurement unit, period, the
 * tax-inclusion flag, the list of overview modules, and an optional selected current-price index.
 * Equality and hashing cover all six fields, so two states built from the same values compare
 * equal.
 */
package app.overview.action;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;


import kotlin.jvm.internal.Intrinsics;

public final class OverviewState {
    public final String locationId;
    public final MeasurementUnit unit;
    public final Period period;
    public final boolean includeTax;
    public final ImmutableList overviewModules;
    /**
     * This index is nullable; hashCode maps null to 0 and equals compares it with null-aware
     * equality.
     */
    public final Integer currentPriceSelectedIndex;

    /**
     * The modules arrive as a PersistentList but are stored under the ImmutableList type; only the
     * selected index may be null.
     */
    public OverviewState(String locationId, MeasurementUnit unit, Period period, boolean includeTax, PersistentList overviewModules, Integer currentPriceSelectedIndex) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(overviewModules, "overviewModules");
        this.locationId = locationId;
        this.unit = unit;
        this.period = period;
        this.includeTax = includeTax;
        this.overviewModules = overviewModules;
        this.currentPriceSelectedIndex = currentPriceSelectedIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverviewState)) {
            return false;
        }
        OverviewState overviewState = (OverviewState) other;
        // Unit and period are compared with ==, so equal values must be the same instance; the
        // location id, modules and index use equals.
        return Intrinsics.areEqual(this.locationId, overviewState.locationId) && this.unit == overviewState.unit && this.period == overviewState.period && this.includeTax == overviewState.includeTax && Intrinsics.areEqual(this.overviewModules, overviewState.overviewModules) && Intrinsics.areEqual(this.currentPriceSelectedIndex, overviewState.currentPriceSelectedIndex);
    }

    public final int hashCode() {
        // The fields fold in declaration order: ((((L*31 + u)*31 + p)*31 + b)*31 + m)*31, where b
        // is 1231 for true and 1237 for false.
        int iHashCode = (this.overviewModules.hashCode() + ((this.period.hashCode() + ((this.unit.hashCode() + (this.locationId.hashCode() * 31)) * 31)) * 31 + Boolean.hashCode(this.includeTax)) * 31) * 31;
        Integer num = this.currentPriceSelectedIndex;
        // Adding 0 for a null index keeps hashing from throwing when no entry is selected.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "OverviewState(locationId=" + this.locationId + ", unit=" + this.unit + ", period=" + this.period + ", includeTax=" + this.includeTax + ", overviewModules=" + this.overviewModules + ", currentPriceSelectedIndex=" + this.currentPriceSelectedIndex + ")";
    }
}
