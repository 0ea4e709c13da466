/*
 * Event carrying the index of the bar the user touched; the index may be null, and equals uses
 * null-safe comparison so two null indexes are equal.
 */
package app.pricedetails;

import kotlin.jvm.internal.Intrinsics;

public final class BarClicked implements PriceDetailsEvent {

    public final Integer selectedIndex;

    public BarClicked(Integer num) {
        this.selectedIndex = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarClicked)) {
            return false;
        }
        BarClicked barClicked = (BarClicked) obj;
        if (!Intrinsics.areEqual(this.selectedIndex, barClicked.selectedIndex)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.selectedIndex;
        // A null index hashes to 0, so null and index 0 share a hash bucket but still differ under
        // equals.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public final String toString() {
        return "BarClicked(selectedIndex=" + this.selectedIndex + ")";
    }
}
