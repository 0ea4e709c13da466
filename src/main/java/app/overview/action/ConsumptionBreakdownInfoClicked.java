/*
 * Stateless overview action for the consumption breakdown info, reached through its shared
 * INSTANCE. All instances are equal and share one fixed hash.
 */
package app.overview.action;

public final class ConsumptionBreakdownInfoClicked extends OverviewAction {
    public static final ConsumptionBreakdownInfoClicked INSTANCE = new ConsumptionBreakdownInfoClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumptionBreakdownInfoClicked)) {
            return false;
        }
        ((ConsumptionBreakdownInfoClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 1605801052;
    }

    public final String toString() {
        return "ConsumptionBreakdownInfoClicked";
    }
}
