/*
 * Value holder wrapping a list of locations, with equality, hash and text all taken from that
 * list.
 */
package onboarding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Locations {

    public final List locations;

    public Locations(ArrayList locations) {
        // Stores the caller's list itself, not a copy, so later changes to that list alter the
        // results of equals and hashCode.
        this.locations = locations;
    }

    @Override
    public String toString() {
        return "Locations(locations=" + this.locations + ")";
    }

    @Override
    public int hashCode() {
        return this.locations.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Locations)) {
            return false;
        }
        return Intrinsics.areEqual(this.locations, ((Locations) obj).locations);
    }
}
