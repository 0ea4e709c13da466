package app.overview.action;

/**
 * Stateless overview action for the green energy breakdown, used through INSTANCE. Every instance
 * compares equal and returns the same fixed hash.
 */
public final class GreenEnergyBreakdownClicked extends OverviewAction {
    public static final GreenEnergyBreakdownClicked INSTANCE = new GreenEnergyBreakdownClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GreenEnergyBreakdownClicked)) {
            return false;
        }
        ((GreenEnergyBreakdownClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return -482015686;
    }

    public final String toString() {
        return "GreenEnergyBreakdownClicked";
    }
}
