/*
 * Login flow destination for the login screen itself. It has one instance, equals matches by type,
 * and the hash code is fixed.
 */
package login.destination;

public final class LoginScreen extends LoginFlowDestination {
    public static final LoginScreen INSTANCE = new LoginScreen();

    private LoginScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 665237949;
    }

    public String toString() {
        return "LoginScreen";
    }
}
