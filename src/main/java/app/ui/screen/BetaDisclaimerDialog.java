/*
 * Stateless navigation destination: every instance equals any other of its class, hashes to one
 * fixed constant and prints as its class name.
 */
package app.ui.screen;

import coreNavigation.ScreenDestination;

public final class BetaDisclaimerDialog implements ScreenDestination {

    /**
     * Shared instance; because equals checks only the class, a separately made instance still
     * matches it.
     */
    public static final BetaDisclaimerDialog INSTANCE = new BetaDisclaimerDialog();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BetaDisclaimerDialog)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return 1595852725;
        }

    @Override
    public String toString() {
        return "BetaDisclaimerDialog";
        }
}
