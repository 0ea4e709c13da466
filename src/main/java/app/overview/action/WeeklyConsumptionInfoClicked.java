/*
 * Stateless overview action for the weekly consumption info, used through its shared INSTANCE. All
 * instances are equal and share one hash.
 */
package app.overview.action;

public final class WeeklyConsumptionInfoClicked extends OverviewAction {
    public static final WeeklyConsumptionInfoClicked INSTANCE = new WeeklyConsumptionInfoClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyConsumptionInfoClicked)) {
            return false;
        }
        ((WeeklyConsumptionInfoClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return -319517162;
    }

    public final String toString() {
        return "WeeklyConsumptionInfoClicked";
    }
}
