/*
 * Immutable value wrapping a single graphOnboardingShown flag; equality, hash and string form
 * depend on that flag alone.
 */
package app.settings;

public final class OnboardingInfo {
    public final boolean graphOnboardingShown;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingInfo)) {
            return false;
        }
        if (this.graphOnboardingShown != ((OnboardingInfo) obj).graphOnboardingShown) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only two hash values can occur, 1231 for true and 1237 for false.
        return Boolean.hashCode(this.graphOnboardingShown);
    }

    public final String toString() {
        return "OnboardingInfo(graphOnboardingShown=" + this.graphOnboardingShown + ")";
    }

    public OnboardingInfo(boolean graphOnboardingShown) {
        this.graphOnboardingShown = graphOnboardingShown;
    }
}
