/*
 * Overview action for a tap on the cheapest-price module. It carries the selected time info and an
 * index, and two actions are equal only when both values match.
 */
package app.overview.action;

import dk.selvelix.sharedUi.overview.SelectedTimeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CheapestPriceModuleClicked extends OverviewAction {
    public final SelectedTimeInfo selectedTimeInfo;
    /**
     * The index is stored exactly as given, with no range check.
     */
    public final int index;

    public CheapestPriceModuleClicked(SelectedTimeInfo selectedTimeInfo, int index) {
        // A null time info throws here; the index is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(selectedTimeInfo, "selectedTimeInfo");
        this.selectedTimeInfo = selectedTimeInfo;
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheapestPriceModuleClicked)) {
            return false;
        }
        CheapestPriceModuleClicked cheapestPriceModuleClicked = (CheapestPriceModuleClicked) other;
        return Intrinsics.areEqual(this.selectedTimeInfo, cheapestPriceModuleClicked.selectedTimeInfo) && this.index == cheapestPriceModuleClicked.index;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so time-info hash s with index 3 gives s*31 +
        // 3.
        return Integer.hashCode(this.index) + (this.selectedTimeInfo.hashCode() * 31);
    }

    public final String toString() {
        return "CheapestPriceModuleClicked(selectedTimeInfo=" + this.selectedTimeInfo + ", index=" + this.index + ")";
    }
}
