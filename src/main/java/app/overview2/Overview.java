/*
 * Describes one overview: a location id, a MeasurementUnit, a Period, a tax flag, the ordered
 * ContentBlock modules, and an optional currentPriceSelectedIndex. It is the value carried by
 * ContentChanged. Its equals and hashCode cover all six fields, so a changed module, flag or index
 * yields an unequal value.
 */
package app.overview2;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class Overview {
    public final String locationId;

    public final MeasurementUnit unit;

    public final Period period;

    public final boolean includeTax;

    public final ImmutableList<ContentBlock> overviewModules;

    /**
     * Nullable, and a null index adds 0 to the hash.
     */
    public final Integer currentPriceSelectedIndex;

    /**
     * The four reference arguments other than the index are required, and the first null one
     * throws a NullPointerException naming it.
     */
    public Overview(String locationId, MeasurementUnit unit, Period period, boolean includeTax, ImmutableList<ContentBlock> overviewModules, Integer currentPriceSelectedIndex) {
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Overview)) {
            return false;
        }
        Overview overview = (Overview)other;
        if (!Intrinsics.areEqual(locationId, overview.locationId))
        {
            return false;
        }
        // unit and period are compared by reference, while locationId, the modules and the index
        // go through Intrinsics.areEqual.
        if (unit != overview.unit)
        {
            return false;
        }
        if (period != overview.period)
        {
            return false;
        }
        if (includeTax != overview.includeTax)
        {
            return false;
        }
        if (!Intrinsics.areEqual(overviewModules, overview.overviewModules))
        {
            return false;
        }
        // Boxed Integers are compared by value here, so two separately boxed but equal indexes
        // still match.
        if (!Intrinsics.areEqual(currentPriceSelectedIndex, overview.currentPriceSelectedIndex))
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
        int i1 = locationId.hashCode();
        int i2 = unit.hashCode();
        int i3 = period.hashCode();
        // Folds locationId, unit, period and includeTax in that order, then multiplies by 31.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int j = (((i2 + i1 * 31) * 31 + i3) * 31 + Boolean.hashCode(includeTax)) * 31;
        Object obj = currentPriceSelectedIndex;
        int i;
        if (obj == null)
        {
            i = 0;
        } else
        {
            i = obj.hashCode();
        }
        // Adds overviewModules before the index to keep field order. For example, a null index
        // gives (modules hash + j)*31 + 0.
        return i + (overviewModules.hashCode() + j) * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Overview(locationId=")).append(locationId).append(", unit=").append(unit).append(", period=").append(period).append(", includeTax=").append(includeTax).append(", overviewModules=").append(overviewModules).append(", currentPriceSelectedIndex=").append(currentPriceSelectedIndex).append(")").toString();
    }
}
