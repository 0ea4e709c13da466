/*
 * Login flow destination for the forgotten PIN code screen, with one instance. equals matches by
 * type only, and the hash code is a constant.
 */
package login.destination;

public final class ForgotPinCodeScreen extends LoginFlowDestination {
    public static final ForgotPinCodeScreen INSTANCE = new ForgotPinCodeScreen();

    private ForgotPinCodeScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPinCodeScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -777285037;
    }

    public String toString() {
        return "ForgotPinCodeScreen";
    }
}
