/*
 * Stateless navigation destination; every instance compares equal, shares one constant hash and
 * prints as the class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class WelvaToDialog implements ScreenDestination {

    /**
     * Shared instance; equals tests only the class, so duplicates still match it.
     */
    public static final WelvaToDialog INSTANCE = new WelvaToDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WelvaToDialog)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return -836153538;
        }

    @Override
    public String toString() {
        return "WelvaToDialog";
        }
}
