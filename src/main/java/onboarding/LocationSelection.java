package onboarding;

import nk.Intrinsics;
import pk.LocationModel;
import qm.ScopesHelper;

public final class LocationSelection extends ScopesHelper {

    public final LocationModel location;

    public LocationSelection(LocationModel location) {
        Intrinsics.j(location, "location");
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
