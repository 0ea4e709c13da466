/*
 * Holds a price and its unit as two required strings, with value equality over both fields and a
 * text form that lists them.
 */
package app.pricing;

import util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AveragePrice {
    public final String price;
    public final String unit;

    /**
     * Both arguments are rejected if null before assignment, so hashCode can call hashCode on each
     * field without a null guard.
     */
    public AveragePrice(String price, String unit) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.price = price;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AveragePrice)) {
            return false;
        }
        AveragePrice averagePrice = (AveragePrice) other;
        if (!Intrinsics.areEqual(this.price, averagePrice.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, averagePrice.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The price hash is multiplied by 31 before the unit hash is added, so swapping price and
        // unit usually changes the result; e.g. price hash 2 and unit hash 5 give 2 * 31 + 5 = 67.
        return this.unit.hashCode() + (this.price.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashHelper.finish(new StringBuilder("AveragePrice(price=").append(this.price).append(", unit="), this.unit, ")");
    }
}
