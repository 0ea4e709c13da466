/*
 * FAQ destination for the number of names page, shown as FaqNumberOfNamesFragment with a slide. It
 * has one instance, and equality is by type.
 */
package login.destination;

public final class NumberOfNamesScreen extends FaqScreenDestination {
    public static final NumberOfNamesScreen INSTANCE = new NumberOfNamesScreen();

    private NumberOfNamesScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberOfNamesScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2081534417;
    }

    public String toString() {
        return "NumberOfNamesScreen";
    }
}
