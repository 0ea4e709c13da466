/*
 * Stateless action with one shared instance; every instance of the class equals every other and
 * hashes to the same constant, so extra instances behave like the shared one.
 */
package app.solteVik;

public final class GreenEnergyBreakdownClicked extends SolteVikAction {
    public static final GreenEnergyBreakdownClicked instance;

    static {
        instance = new GreenEnergyBreakdownClicked();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GreenEnergyBreakdownClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1852920145;
    }

    @Override
    public String toString() {
        return "GreenEnergyBreakdownClicked";
    }
}
