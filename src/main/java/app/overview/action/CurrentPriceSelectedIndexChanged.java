/*
 * Overview action for a change of the selected entry in the current-price view. It carries only
 * the new index, which decides both equality and hash.
 */
package app.overview.action;


public final class CurrentPriceSelectedIndexChanged extends OverviewAction {
    public final int selectedIndex;

    public CurrentPriceSelectedIndexChanged(int selectedIndex) {
        // The index is stored without a range check.
        this.selectedIndex = selectedIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPriceSelectedIndexChanged)) {
            return false;
        }
        return this.selectedIndex == ((CurrentPriceSelectedIndexChanged) other).selectedIndex;
    }

    public final int hashCode() {
        // Integer.hashCode returns the index itself, so index 2 hashes to 2.
        return Integer.hashCode(this.selectedIndex);
    }

    public final String toString() {
        return new StringBuilder("CurrentPriceSelectedIndexChanged(selectedIndex=").append(this.selectedIndex).append(")").toString();
    }
}
