/*
 * Pairs a required title and price string with an optional timestamp, and compares, hashes and
 * prints all three in the order title, price, timestamp.
 */
package app.pricing;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PriceCardData {
    public final String price;
    public final String title;
    public final LocalDateTime timeStamp;

    /**
     * The argument order is title then price, while the fields declare price first; both are
     * strings, so swapped arguments still compile.
     */
    public PriceCardData(String title, String price, LocalDateTime timeStamp) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        this.title = title;
        this.price = price;
        this.timeStamp = timeStamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceCardData)) {
            return false;
        }
        PriceCardData priceCardData = (PriceCardData) other;
        if (!Intrinsics.areEqual(this.title, priceCardData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, priceCardData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamp, priceCardData.timeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, then price, then timestamp with multiplier 31, using 0 for a null
        // timestamp; e.g. title hash 1, price hash 2 and no timestamp give (1 * 31 + 2) * 31 =
        // 1023.
        return (this.timeStamp == null ? 0 : this.timeStamp.hashCode()) + (this.title.hashCode() * 31 + this.price.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PriceCardData(title=" + this.title + ", price=" + this.price + ", timeStamp=" + this.timeStamp + ")";
    }
}
