/*
 * Stateless navigation destination; all instances compare equal, share one constant hash code and
 * print as the class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class DynamicOnboarding implements ScreenDestination {

    /**
     * Shared instance; equals tests only the class, so a second instance is treated as the same
     * destination.
     */
    public static final DynamicOnboarding INSTANCE = new DynamicOnboarding();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicOnboarding)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return 2129976344;
        }

    @Override
    public String toString() {
        return "DynamicOnboarding";
        }
}
