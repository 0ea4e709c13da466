/*
 * Stateless event kept as the shared INSTANCE. Type-only equality and a constant hash make all
 * instances one value, and the protected constructor in a final class limits creation to this
 * package.
 */
package onboarding;



public final class StateToData extends InitialOnboardingEvent {

    public static final StateToData INSTANCE = new StateToData();

    protected StateToData() {
    }

    @Override
    public String toString() {
        return "StateToData";
    }

    @Override
    public int hashCode() {
        return -988143246;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateToData)) {
            return false;
        }
        return true;
    }
}
