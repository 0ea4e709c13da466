/*
 * Stateless event shared through INSTANCE. Its equality looks only at the type and its hash is
 * fixed, and the protected constructor in this final class keeps creation within the package.
 */
package onboarding;



public final class StateToLoading extends InitialOnboardingEvent {

    public static final StateToLoading INSTANCE = new StateToLoading();

    protected StateToLoading() {
    }

    @Override
    public String toString() {
        return "StateToLoading";
    }

    @Override
    public int hashCode() {
        return -1176044940;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateToLoading)) {
            return false;
        }
        return true;
    }
}
