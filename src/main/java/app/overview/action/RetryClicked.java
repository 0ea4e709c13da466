/*
 * Stateless overview action for retry, reached through INSTANCE. Every instance equals every other
 * and shares one fixed hash.
 */
package app.overview.action;

public final class RetryClicked extends OverviewAction {
    public static final RetryClicked INSTANCE = new RetryClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryClicked)) {
            return false;
        }
        ((RetryClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 1350235542;
    }

    public final String toString() {
        return "RetryClicked";
    }
}
