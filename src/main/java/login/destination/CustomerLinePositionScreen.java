/*
 * Screen destination for the FAQ customer line position page, which FaqFragmentNavigator opens
 * with a slide transition. It has one instance, and equals matches any object of this type.
 */
package login.destination;

public final class CustomerLinePositionScreen extends FaqScreenDestination {
    public static final CustomerLinePositionScreen INSTANCE = new CustomerLinePositionScreen();

    private CustomerLinePositionScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerLinePositionScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -991026004;
    }

    public String toString() {
        return "CustomerLinePositionScreen";
    }
}
