package onboarding;

import qm.ScopesHelper;

public final class NotificationConfirmation extends ScopesHelper {

    public static final NotificationConfirmation INSTANCE = new NotificationConfirmation();

    protected NotificationConfirmation() {
        super(null, null);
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
