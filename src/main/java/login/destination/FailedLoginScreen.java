/*
 * Login flow destination for a failed login, with one shared instance. Any two objects of this
 * type are equal and share one constant hash code.
 */
package login.destination;

public final class FailedLoginScreen extends LoginFlowDestination {
    public static final FailedLoginScreen INSTANCE = new FailedLoginScreen();

    private FailedLoginScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedLoginScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 527249216;
    }

    public String toString() {
        return "FailedLoginScreen";
    }
}
