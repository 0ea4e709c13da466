/*
 * Action carrying a newly selected index for the current price view, equal to another when the
 * indices match.
 */
package app.solteVik;


public final class CurrentPriceSelectedIndexChanged extends SolteVikAction {
    public final int selectedIndex;

    public CurrentPriceSelectedIndexChanged(final int selectedIndex) {
        // No range check is made; negative or out-of-range indices are stored as given.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPriceSelectedIndexChanged)) {
            return false;
        }
        final CurrentPriceSelectedIndexChanged currentPriceSelectedIndexChanged = (CurrentPriceSelectedIndexChanged)other;
        return this.selectedIndex == currentPriceSelectedIndexChanged.selectedIndex;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so index 5 hashes to 5.
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public String toString() {
        return new StringBuilder("CurrentPriceSelectedIndexChanged(selectedIndex=").append(this.selectedIndex).append(")").toString();
    }
}
