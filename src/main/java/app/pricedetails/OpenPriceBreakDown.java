/*
 * Event requesting the price breakdown view for the carried PriceBreakdownData; two events are
 * equal exactly when their breakdowns are equal.
 */
package app.pricedetails;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPriceBreakDown implements PriceDetailsEvent {

    public final PriceBreakdownData priceBreakdownData;

    /**
     * Stored without a null check; hashCode dereferences the field, so pass a non-null breakdown.
     */
    public OpenPriceBreakDown(PriceBreakdownData priceBreakdownData) {
        this.priceBreakdownData = priceBreakdownData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPriceBreakDown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceBreakdownData, ((OpenPriceBreakDown) obj).priceBreakdownData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.priceBreakdownData.hashCode();
    }

    public final String toString() {
        return "OpenPriceBreakDown(priceBreakdownData=" + this.priceBreakdownData + ")";
    }
}
