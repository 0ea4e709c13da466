/*
 * Screen destination identified by a location id string, which must be non-null. Two instances
 * with the same id are equal and share a hash code.
 */
package onboarding3;

import coreNavigation.ScreenDestination;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingScreen implements ScreenDestination {
    public final String locationId;

    public OnboardingScreen(String locationId) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.locationId = locationId;
    }

    public final String toString() {
        return new StringBuilder("OnboardingScreen(locationId=").append(this.locationId).append(")").toString();
    }

    public final int hashCode() {
        // Uses the id's string hash, consistent with equals comparing only the id.
        return this.locationId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingScreen)) {
            return false;
        }
        return Intrinsics.areEqual(this.locationId, ((OnboardingScreen) obj).locationId);
    }
}
