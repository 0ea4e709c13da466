/*
 * FAQ destination for name protection, opened by FaqFragmentNavigator as FaqNameProtectionFragment
 * with a slide. There is one instance, and equals tests only the type.
 */
package login.destination;

public final class NameProtectionScreen extends FaqScreenDestination {
    public static final NameProtectionScreen INSTANCE = new NameProtectionScreen();

    private NameProtectionScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameProtectionScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1391552821;
    }

    public String toString() {
        return "NameProtectionScreen";
    }
}
