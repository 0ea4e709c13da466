/*
 * Navigation destination carrying an optional SelectedTimeInfo; null is allowed and treated as an
 * ordinary value by equality, hashing and printing.
 */
package app.ui.screen;

import dk.selvelix.sharedUi.overview.SelectedTimeInfo;
import coreNavigation.ScreenDestination;
import kotlin.jvm.internal.Intrinsics;

public final class PriceDetails implements ScreenDestination {
    public final SelectedTimeInfo selectedTimeInfo;

    /**
     * No null check, so a destination without a selected time is valid.
     */
    public PriceDetails(SelectedTimeInfo selectedTimeInfo) {
        this.selectedTimeInfo = selectedTimeInfo;
        }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PriceDetails)) return false;
        PriceDetails that = (PriceDetails) obj;
        // areEqual is null-safe: two null values are equal, and null never equals a non-null
        // value.
        if (!Intrinsics.areEqual(this.selectedTimeInfo, that.selectedTimeInfo)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        SelectedTimeInfo selectedTimeInfo = this.selectedTimeInfo;
        // A null value hashes to 0, matching equals where two nulls are equal.
        int result = selectedTimeInfo == null ? 0 : selectedTimeInfo.hashCode();
        return result;
        }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return "PriceDetails(selectedTimeInfo=" + this.selectedTimeInfo + ")";
        }
}
