/*
 * Value carrying one int selectedIndex, built on MappingKeyFactory. Two instances are equal
 * exactly when their indexes match.
 */
package app.overview2;


import mapping.MappingKeyFactory;

public final class CurrentPriceIndexChanged extends MappingKeyFactory {
    /**
     * No range check is made, so negative or out-of-range indexes are stored as given.
     */
    public final int selectedIndex;

    public CurrentPriceIndexChanged(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentPriceIndexChanged)) {
            return false;
        }
        final CurrentPriceIndexChanged currentPriceIndexChanged = (CurrentPriceIndexChanged)o;
        return this.selectedIndex == currentPriceIndexChanged.selectedIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text form uses the prefix CurrentPriceSelectedIndexChanged, so search logs for that
        // text rather than the class name.
        sb.append("CurrentPriceSelectedIndexChanged(selectedIndex=");
        return sb.append(this.selectedIndex).append(")").toString();
    }
}
