/*
 * Onboarding event carrying one chosen LocationModel. Equality, hash and text all follow that
 * location alone, so two events for equal locations are interchangeable.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;
import location.LocationModel;


public final class LocationSelection extends InitialOnboardingEvent {

    public final LocationModel location;

    public LocationSelection(LocationModel location) {
        // Throws at construction on a null location, which lets hashCode dereference the field
        // without a guard.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public String toString() {
        return "LocationSelection(location=" + this.location + ")";
    }

    @Override
    public int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, ((LocationSelection) obj).location);
    }
}
