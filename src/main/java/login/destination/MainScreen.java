/*
 * ScreenDestination with one instance, not handled by FaqFragmentNavigator. Any object of this
 * type is equal to it, and its hash code is a constant.
 */
package login.destination;

import coreNavigation.ScreenDestination;

public final class MainScreen implements ScreenDestination {
    public static final MainScreen INSTANCE = new MainScreen();

    private MainScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -390787670;
    }

    public String toString() {
        return "MainScreen";
    }
}
