/*
 * Argument-less routable destination shared through INSTANCE; DestinationNavigator matches it by
 * equality and opens the breakdown fragment with no arguments.
 */
package destinations;

public final class BreakdownDetailsScreen extends BaseScreenDestination {
    public static final BreakdownDetailsScreen INSTANCE = new BreakdownDetailsScreen();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BreakdownDetailsScreen)) {
            return false;
        }
        BreakdownDetailsScreen breakdownDetailsScreen = (BreakdownDetailsScreen) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which accepts any instance of this class.
        return -895181659;
    }

    @Override
    public final String toString() {
        return "BreakdownDetailsScreen";
    }
}
