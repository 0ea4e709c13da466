package onboarding3;

import helpers.HashHelper;

import nav.Destination;

import nk.c_2;

public final class OnboardingScreen implements Destination {
    public final String locationId;

    public OnboardingScreen(String locationId) {
        c_2.j(locationId, "locationId");
        this.locationId = locationId;
    }

    public final String toString() {
        return HashHelper.concat(new StringBuilder("OnboardingScreen(locationId="), this.locationId, ")");
    }

    public final int hashCode() {
        return this.locationId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingScreen)) {
            return false;
        }
        return c_2.e(this.locationId, ((OnboardingScreen) obj).locationId);
    }
}
