/*
 * Onboarding step shared through INSTANCE. Any two instances are equal by type alone, and the
 * constant hash keeps hashCode consistent with that, even though the implicit constructor is
 * public.
 */
package onboarding;

public final class Congratulations extends OnboardingStep {

    public static final Congratulations INSTANCE = new Congratulations();

    @Override
    public String toString() {
        return "Congratulations";
    }

    @Override
    public int hashCode() {
        return -976439394;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Congratulations)) {
            return false;
        }
        return true;
    }
}
