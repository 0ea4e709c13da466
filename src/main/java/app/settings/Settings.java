/*
 * Holds a list of LocationModel entries, with equality and hashing delegated to that list. It also
 * looks up a location by id and returns that entry's onboardingProgress.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import location.LocationModel;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final List locations;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, ((Settings) obj).locations)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.locations.hashCode();
    }

    public final String toString() {
        return "Settings(locations=" + this.locations + ")";
    }

    /**
     * Linear scan for the first model whose id equals str. It returns that model's
     * onboardingProgress, not its position in the list, and returns 0 when nothing matches or the
     * list is empty.
     */
    public final int findLocationIndex(String str) {
        Object locationModel;
        Intrinsics.checkNotNullParameter(str, "locationId");
        Iterator it = this.locations.iterator();
        while (true) {
            if (it.hasNext()) {
                locationModel = it.next();
                // Each element is cast to LocationModel, so a list holding another type throws
                // ClassCastException here.
                if (Intrinsics.areEqual(((LocationModel) locationModel).id, str)) {
                    break;
                }
            } else {
                locationModel = null;
                break;
            }
        }
        LocationModel locationModel2 = (LocationModel) locationModel;
        if (locationModel2 != null) {
            return locationModel2.onboardingProgress;
        }
        return 0;
    }

    /**
     * Stores the caller's ArrayList itself, so later changes made through that reference show up
     * in this instance.
     */
    public Settings(ArrayList list) {
        this.locations = list;
    }
}
