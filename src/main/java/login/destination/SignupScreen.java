/*
 * Login flow destination for the signup screen, with one instance. equals matches any object of
 * this type, and the hash code is constant.
 */
package login.destination;

public final class SignupScreen extends LoginFlowDestination {
    public static final SignupScreen INSTANCE = new SignupScreen();

    private SignupScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 606596124;
    }

    public String toString() {
        return "SignupScreen";
    }
}
