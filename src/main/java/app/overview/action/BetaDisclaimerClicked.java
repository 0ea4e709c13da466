/*
 * Stateless overview action used through its shared INSTANCE. Every instance of the class compares
 * equal to the others and returns the same fixed hash, so any instance behaves like the shared
 * one.
 */
package app.overview.action;

public final class BetaDisclaimerClicked extends OverviewAction {
    public static final BetaDisclaimerClicked INSTANCE = new BetaDisclaimerClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetaDisclaimerClicked)) {
            return false;
        }
        ((BetaDisclaimerClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 2008430245;
    }

    public final String toString() {
        return "BetaDisclaimerClicked";
    }
}
