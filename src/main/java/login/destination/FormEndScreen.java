/*
 * FAQ destination for the form end page. FaqFragmentNavigator shows it with a fade and then
 * consumes back presses. It has one instance with type-based equality.
 */
package login.destination;

public final class FormEndScreen extends FaqScreenDestination {
    public static final FormEndScreen INSTANCE = new FormEndScreen();

    private FormEndScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormEndScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -355771266;
    }

    public String toString() {
        return "FormEndScreen";
    }
}
