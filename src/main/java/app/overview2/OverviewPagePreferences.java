/*
 * Settings value for one location: the measurement unit, the period, whether tax is included, and
 * the order of rearrangeable modules. All five fields take part in equality, hashing and the text
 * form. Every field except the boolean is checked for null at construction.
 */
package app.overview2;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewPagePreferences {
    public final boolean includeTax;
    public final String locationId;
    /**
     * Order matters here: List.equals compares element by element, so the same modules in a
     * different order make two preferences unequal.
     */
    public final List<RearrangeableOverviewModule> modulesOrder;
    public final Period period;
    public final MeasurementUnit unit;

    /**
     * The raw List parameter is stored without a copy. A caller that keeps the list and changes it
     * also changes this object's equality and hash.
     */
    public OverviewPagePreferences(final String locationId, final MeasurementUnit unit, final Period period, final boolean includeTax, final List modulesOrder) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(modulesOrder, "modulesOrder");
        this.locationId = locationId;
        this.unit = unit;
        this.period = period;
        this.includeTax = includeTax;
        this.modulesOrder = modulesOrder;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverviewPagePreferences)) {
            return false;
        }
        final OverviewPagePreferences overviewPagePreferences = (OverviewPagePreferences)o;
        // unit and period are compared with ==, so each must be the very same instance. locationId
        // and modulesOrder use value equality.
        return Intrinsics.areEqual(this.locationId, overviewPagePreferences.locationId) && this.unit == overviewPagePreferences.unit && this.period == overviewPagePreferences.period && this.includeTax == overviewPagePreferences.includeTax && Intrinsics.areEqual(this.modulesOrder, overviewPagePreferences.modulesOrder);
    }

    @Override
    public int hashCode() {
        // The hash is built field by field: each step adds the next field's hash and then
        // multiplies by 31. modulesOrder is added last, with no final multiply.
        final int n = this.locationId.hashCode() * 31;
        final int n2 = (this.unit.hashCode() + n) * 31;
        final int n3 = (this.period.hashCode() + n2) * 31;
        final int n4 = (n3 + Boolean.hashCode(this.includeTax)) * 31;
        return this.modulesOrder.hashCode() + n4;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OverviewPagePreferences(locationId=");
        sb.append(this.locationId);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", includeTax=");
        sb.append(this.includeTax);
        sb.append(", modulesOrder=");
        return sb.append(this.modulesOrder).append(")").toString();
    }
}
