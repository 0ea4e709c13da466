/*
 * ScreenDestination with a single instance that is not a FaqScreenDestination. It compares equal
 * only to objects of this type and has a fixed hash code.
 */
package login.destination;

import coreNavigation.ScreenDestination;

public final class FaqFlow implements ScreenDestination {
    public static final FaqFlow INSTANCE = new FaqFlow();

    private FaqFlow() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqFlow)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1631577620;
    }

    public String toString() {
        return "FaqFlow";
    }
}
