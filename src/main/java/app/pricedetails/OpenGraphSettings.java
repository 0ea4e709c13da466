/*
 * Event asking for graph settings to open, carrying the PriceBreakdownData to show; equality,
 * hashing and toString all come from that one field.
 */
package app.pricedetails;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;
import kotlin.jvm.internal.Intrinsics;

public final class OpenGraphSettings implements PriceDetailsEvent {

    public final PriceBreakdownData priceBreakdownData;

    /**
     * Not checked for null; hashCode calls priceBreakdownData.hashCode(), so it expects a non-null
     * value even though equals tolerates null.
     */
    public OpenGraphSettings(PriceBreakdownData priceBreakdownData) {
        this.priceBreakdownData = priceBreakdownData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGraphSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceBreakdownData, ((OpenGraphSettings) obj).priceBreakdownData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.priceBreakdownData.hashCode();
    }

    public final String toString() {
        return "OpenGraphSettings(priceBreakdownData=" + this.priceBreakdownData + ")";
    }
}
