/*
 * Argument-less destination used through the single INSTANCE; equality is by type alone, so every
 * instance of this class counts as the same destination.
 */
package destinations;

import navigation.Destination;

public final class BetaDisclaimerDialog implements Destination {
    public static final BetaDisclaimerDialog INSTANCE = new BetaDisclaimerDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetaDisclaimerDialog)) {
            return false;
        }
        BetaDisclaimerDialog betaDisclaimerDialog = (BetaDisclaimerDialog) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since all instances are equal.
        return 1041286859;
    }

    @Override
    public final String toString() {
        return "BetaDisclaimerDialog";
    }
}
