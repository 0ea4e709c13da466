/*
 * FAQ destination that FaqFragmentNavigator turns into FaqNoContractFragment. It has one instance,
 * compared by type, with a constant hash code.
 */
package login.destination;

public final class NoContractScreen extends FaqScreenDestination {
    public static final NoContractScreen INSTANCE = new NoContractScreen();

    private NoContractScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoContractScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 885765796;
    }

    public String toString() {
        return "NoContractScreen";
    }
}
