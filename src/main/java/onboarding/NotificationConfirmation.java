/*
 * Stateless onboarding event kept as one shared INSTANCE. Equality checks only the type and the
 * hash is a constant, so every instance behaves as the same value.
 */
package onboarding;



public final class NotificationConfirmation extends InitialOnboardingEvent {

    public static final NotificationConfirmation INSTANCE = new NotificationConfirmation();

    protected NotificationConfirmation() {
    }

    @Override
    public String toString() {
        return "NotificationConfirmation";
    }

    @Override
    public int hashCode() {
        return 84069764;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationConfirmation)) {
            return false;
        }
        return true;
    }
}
