/*
 * Login flow destination for the verification step. It has one instance, equals checks only the
 * type, and the hash code is constant.
 */
package login.destination;

public final class VerificationScreen extends LoginFlowDestination {
    public static final VerificationScreen INSTANCE = new VerificationScreen();

    private VerificationScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1724446497;
    }

    public String toString() {
        return "VerificationScreen";
    }
}
