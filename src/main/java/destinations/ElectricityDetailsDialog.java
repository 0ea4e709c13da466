/*
 * Routable destination carrying only a period; its hash and text form are laid out as if a unit
 * field were always null, matching the null unit-key the navigator sends.
 */
package destinations;

import dk.selvelix.sharedEntities.Period;

public final class ElectricityDetailsDialog extends BaseScreenDestination {
    public final Period period;

    public ElectricityDetailsDialog(Period period) {
        this.period = period;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Period is compared by reference, not with equals.
        if (!(obj instanceof ElectricityDetailsDialog) || this.period != ((ElectricityDetailsDialog) obj).period) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Period period = this.period;
        // A period hash of 2 gives 62; a null period gives 0.
        return (period == null ? 0 : period.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ElectricityDetailsDialog(period=" + this.period + ", unit=null)";
    }
}
