/*
 * Stateless navigation destination whose instances are all equal, share one constant hash code and
 * print as the bare class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class CO2DetailsScreen implements ScreenDestination {

    /**
     * Shared instance; equals checks only the class, so any other instance compares equal to it.
     */
    public static final CO2DetailsScreen INSTANCE = new CO2DetailsScreen();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CO2DetailsScreen)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return 1110908266;
        }

    @Override
    public String toString() {
        return "CO2DetailsScreen";
        }
}
