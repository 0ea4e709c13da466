/*
 * FAQ destination that FaqFragmentNavigator maps to FaqLatestElectricityBillFragment with a slide
 * transition. It has one instance, and equality is by type.
 */
package login.destination;

public final class LatestInvoiceScreen extends FaqScreenDestination {
    public static final LatestInvoiceScreen INSTANCE = new LatestInvoiceScreen();

    private LatestInvoiceScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestInvoiceScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1427750189;
    }

    public String toString() {
        return "LatestInvoiceScreen";
    }
}
