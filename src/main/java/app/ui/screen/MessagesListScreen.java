/*
 * Stateless navigation destination whose instances all compare equal, hash to one constant and
 * print as the class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class MessagesListScreen implements ScreenDestination {

    /**
     * Shared instance; equals looks only at the class, so any instance compares equal to this one.
     */
    public static final MessagesListScreen INSTANCE = new MessagesListScreen();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessagesListScreen)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return 884128888;
        }

    @Override
    public String toString() {
        return "MessagesListScreen";
        }
}
