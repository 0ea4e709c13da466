/*
 * Stateless onboarding event used as the single INSTANCE. Equality checks only the type and the
 * hash never varies, so any instance acts as the same value in sets and maps.
 */
package onboarding;



public final class Finish extends InitialOnboardingEvent {

    public static final Finish INSTANCE = new Finish();

    protected Finish() {
    }

    @Override
    public String toString() {
        return "Finish";
    }

    @Override
    public int hashCode() {
        return -1897569705;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finish)) {
            return false;
        }
        return true;
    }
}
