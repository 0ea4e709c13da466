/*
 * Navigation destination parameterised by a Period, which is required and fixes its equality and
 * hash.
 */
package app.ui.screen;

import dk.selvelix.sharedEntities.Period;
import coreNavigation.ScreenDestination;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityDetails implements ScreenDestination {
    public final Period period;

    /**
     * A null period is rejected here, so hashCode and toString may dereference it directly.
     */
    public ElectricityDetails(Period period) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ElectricityDetails)) return false;
        ElectricityDetails that = (ElectricityDetails) obj;
        // Compared by identity, so two destinations are equal only when they hold the very same
        // Period object.
        if (this.period != that.period) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return this.period.hashCode();
        }

    @Override
    public String toString() {
        return "ElectricityDetails(period=" + this.period + ")";
        }
}
