/*
 * Pair of strings, a price and its unit, kept together for display; both are required, so equals
 * and hashCode use them without null checks.
 */
package app.pricedetails;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayPrice {

    public final String price;
    public final String unit;

    public DisplayPrice(String str, String str2) {
        // Throws if either string is null, which lets hashCode call hashCode on both directly.
        Intrinsics.checkNotNullParameter(str, "price");
        Intrinsics.checkNotNullParameter(str2, "unit");
        this.price = str;
        this.unit = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayPrice)) {
            return false;
        }
        DisplayPrice displayPrice = (DisplayPrice) obj;
        if (!Intrinsics.areEqual(this.price, displayPrice.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, displayPrice.unit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Price hash times 31 plus unit hash, so swapping the two strings usually changes the
        // hash.
        return this.unit.hashCode() + (this.price.hashCode() * 31);
    }

    public final String toString() {
        return new StringBuilder("DisplayPrice(price=").append(this.price).append(", unit=").append(this.unit).append(")").toString();
    }
}
