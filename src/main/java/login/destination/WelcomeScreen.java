/*
 * FAQ destination for the welcome page. It is the only singleton that FaqFragmentNavigator opens
 * with FADE instead of SLIDE. It has one instance, compared by type.
 */
package login.destination;

public final class WelcomeScreen extends FaqScreenDestination {
    public static final WelcomeScreen INSTANCE = new WelcomeScreen();

    private WelcomeScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1936523735;
    }

    public String toString() {
        return "WelcomeScreen";
    }
}
