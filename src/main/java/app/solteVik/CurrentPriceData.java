/*
 * Immutable snapshot of a list of price values with the index of the selected value and the index
 * of the current time, compared and hashed on all three; nothing here checks either index against
 * the list size.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import app.overview2.Value;
import kotlinx.collections.immutable.ImmutableList;



public final class CurrentPriceData {
    public final ImmutableList<Value> values;
    public final int selectedIndex;
    public final int currentTimeIndex;

    public CurrentPriceData(final ImmutableList<Value> values, final int selectedIndex, final int currentTimeIndex) {
        // Only values is checked; the two indices are plain ints and may hold any value.
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.currentTimeIndex = currentTimeIndex;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPriceData)) {
            return false;
        }
        final CurrentPriceData currentPriceData = (CurrentPriceData)other;
        return Intrinsics.areEqual(this.values, currentPriceData.values) && this.selectedIndex == currentPriceData.selectedIndex && this.currentTimeIndex == currentPriceData.currentTimeIndex;
    }

    @Override
    public int hashCode() {
        // Equals (valuesHash*31 + selectedIndex)*31 + currentTimeIndex, since Integer.hashCode
        // returns the int itself; values hash 1 with indices 2 and 3 gives (31+2)*31+3 = 1026.
        return Integer.hashCode(this.currentTimeIndex) + (this.values.hashCode() * 31 + Integer.hashCode(this.selectedIndex)) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CurrentPriceData(values=");
        sb.append(this.values);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", currentTimeIndex=");
        return sb.append(this.currentTimeIndex).append(")").toString();
    }
}
