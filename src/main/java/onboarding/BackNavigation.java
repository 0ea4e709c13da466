/*
 * Stateless onboarding event shared through INSTANCE. Every instance compares equal by type alone
 * and returns one fixed hash, and the protected constructor in a final class leaves creation to
 * this package.
 */
package onboarding;



public final class BackNavigation extends InitialOnboardingEvent {

    public static final BackNavigation INSTANCE = new BackNavigation();

    protected BackNavigation() {
    }

    @Override
    public String toString() {
        return "BackNavigation";
    }

    @Override
    public int hashCode() {
        return 910821407;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackNavigation)) {
            return false;
        }
        return true;
    }
}
