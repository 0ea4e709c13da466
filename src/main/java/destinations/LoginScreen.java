/*
 * Argument-less destination reached through the INSTANCE singleton; every LoginScreen equals every
 * other, so type alone identifies it.
 */
package destinations;

import navigation.Destination;

public final class LoginScreen implements Destination {
    public static final LoginScreen INSTANCE = new LoginScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginScreen)) {
            return false;
        }
        LoginScreen loginScreen = (LoginScreen) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with the type-only equals.
        return -1350581187;
    }

    @Override
    public final String toString() {
        return "LoginScreen";
    }
}
