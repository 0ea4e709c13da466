/*
 * Routable destination carrying a Breakdown; DestinationNavigator bundles it under
 * consumption_breakdown and opens the consumption breakdown bottom sheet.
 */
package destinations;

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAll extends BaseScreenDestination {
    public final Breakdown breakdown;

    public SeeAll(Breakdown breakdown) {
         super();
        this.breakdown = breakdown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeAll)) {
            return false;
        }
        SeeAll seeAll = (SeeAll) obj;
        // Intrinsics.areEqual treats two null breakdowns as equal and otherwise uses
        // Breakdown.equals.
        if (!Intrinsics.areEqual(this.breakdown, seeAll.breakdown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the breakdown alone, matching equals.
        return this.breakdown.hashCode();
    }

    @Override
    public final String toString() {
        return "SeeAll(breakdown=" + this.breakdown + ")";
    }
}
