/*
 * Stateless overview action for a consumption tap, used through INSTANCE. Any two instances
 * compare equal and share one fixed hash.
 */
package app.overview.action;

public final class ConsumptionClicked extends OverviewAction {
    public static final ConsumptionClicked INSTANCE = new ConsumptionClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumptionClicked)) {
            return false;
        }
        ((ConsumptionClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 1376237571;
    }

    public final String toString() {
        return "ConsumptionClicked";
    }
}
