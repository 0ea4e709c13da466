/*
 * Overview action for a tap on the current-price module, carrying the selected time info. Equality
 * and hash depend only on that value.
 */
package app.overview.action;

import dk.selvelix.sharedUi.overview.SelectedTimeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentPriceModuleClicked extends OverviewAction {
    public final SelectedTimeInfo selectedTimeInfo;

    /**
     * Unlike the other actions, this constructor does not check for null. Callers must still pass
     * a non-null value, because hashCode dereferences it.
     */
    public CurrentPriceModuleClicked(SelectedTimeInfo selectedTimeInfo) {
        this.selectedTimeInfo = selectedTimeInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPriceModuleClicked)) {
            return false;
        }
        // The comparison is null-aware, so equals itself does not throw on a null value.
        return Intrinsics.areEqual(this.selectedTimeInfo, ((CurrentPriceModuleClicked) other).selectedTimeInfo);
    }

    public final int hashCode() {
        return this.selectedTimeInfo.hashCode();
    }

    public final String toString() {
        return "CurrentPriceModuleClicked(selectedTimeInfo=" + this.selectedTimeInfo + ")";
    }
}
