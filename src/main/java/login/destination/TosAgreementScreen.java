/*
 * Login flow destination for terms-of-service agreement. It has one shared instance, type-based
 * equality and a fixed hash code.
 */
package login.destination;

public final class TosAgreementScreen extends LoginFlowDestination {
    public static final TosAgreementScreen INSTANCE = new TosAgreementScreen();

    private TosAgreementScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TosAgreementScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1948339946;
    }

    public String toString() {
        return "TosAgreementScreen";
    }
}
