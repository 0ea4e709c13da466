/*
 * Routable destination carrying a zone string; DestinationNavigator passes the zone under the
 * argument_zone key when opening the CO2 info bottom sheet.
 */
package destinations;


import kotlin.jvm.internal.Intrinsics;

public final class CO2InfoBottomSheet extends BaseScreenDestination {
    public final String zone;

    public CO2InfoBottomSheet(String zone) {
         super();
        this.zone = zone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CO2InfoBottomSheet)) {
            return false;

        }
        CO2InfoBottomSheet co2InfoBottomSheet = (CO2InfoBottomSheet) obj;
        // Null-safe comparison, so two sheets with null zones compare equal.
        if (!Intrinsics.areEqual(this.zone, co2InfoBottomSheet.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from zone alone, matching equals, which compares only zone.
        return this.zone.hashCode();
    }

    @Override
    public final String toString() {
        return "CO2InfoBottomSheet(zone=" + this.zone + ")";
    }
}
