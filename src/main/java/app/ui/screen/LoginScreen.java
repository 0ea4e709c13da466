/*
 * Stateless navigation destination; instances all compare equal, share one fixed hash and print as
 * the class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class LoginScreen implements ScreenDestination {

    /**
     * Shared instance; since equals checks only the class, other instances match it.
     */
    public static final LoginScreen INSTANCE = new LoginScreen();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginScreen)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return -1488767981;
        }

    @Override
    public String toString() {
        return "LoginScreen";
        }
}
