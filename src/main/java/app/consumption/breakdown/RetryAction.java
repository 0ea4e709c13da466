/*
 * Data-free singleton action: equals accepts any instance of the class, so the hash is one
 * constant and toString a fixed name.
 */
package app.consumption.breakdown;

public final class RetryAction extends ViewAction {
    public static final RetryAction $INSTANCE = new RetryAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1175065452;
    }

    public final String toString() {
        return "Retry";
    }
}
