/*
 * FAQ destination shown as FaqSecondaryCustomerInfoFragment; FaqFragmentNavigator checks it last,
 * after the FormScreen and FormEndScreen type tests. It has one instance, compared by type.
 */
package login.destination;

public final class SecondaryCustomerInfoScreen extends FaqScreenDestination {
    public static final SecondaryCustomerInfoScreen INSTANCE = new SecondaryCustomerInfoScreen();

    private SecondaryCustomerInfoScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryCustomerInfoScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2118659513;
    }

    public String toString() {
        return "SecondaryCustomerInfoScreen";
    }
}
