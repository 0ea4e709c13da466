/*
 * Holds three optional price cards: highest, cheapest and current. Any of them may be null; equals
 * compares each pair with null-safe equality, and hashCode counts a missing card as 0.
 */
package app.pricedetails;

import kotlin.jvm.internal.Intrinsics;
import app.pricing.PriceCardData;

public final class PriceCards {

    public final PriceCardData highestPrice;
    public final PriceCardData cheapestPrice;
    public final PriceCardData currentPrice;

    public PriceCards(PriceCardData priceCardData, PriceCardData priceCardData2, PriceCardData priceCardData3) {
        this.highestPrice = priceCardData;
        this.cheapestPrice = priceCardData2;
        this.currentPrice = priceCardData3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceCards)) {
            return false;
        }
        PriceCards priceCards = (PriceCards) obj;
        if (!Intrinsics.areEqual(this.highestPrice, priceCards.highestPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cheapestPrice, priceCards.cheapestPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPrice, priceCards.currentPrice)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-based fold over highest, cheapest and current in that order, with 0 for each
     * null card.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        PriceCardData priceCardData = this.highestPrice;
        // i doubles as the current card's hash and stays 0 when that card is null.
        int i = 0;
        if (priceCardData == null) {
            hashCode = 0;
        } else {
            hashCode = priceCardData.hashCode();
        }
        int i2 = hashCode * 31;
        PriceCardData priceCardData2 = this.cheapestPrice;
        if (priceCardData2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = priceCardData2.hashCode();
        }
        // Worked case: highest null, cheapest hash 2, current null gives ((0 * 31) + 2) * 31 + 0 =
        // 62.
        int i3 = (i2 + hashCode2) * 31;
        PriceCardData priceCardData3 = this.currentPrice;
        if (priceCardData3 != null) {
            i = priceCardData3.hashCode();
        }
        return i3 + i;
    }

    public final String toString() {
        // Missing cards print as "null", since string concatenation renders null that way.
        return "PriceCards(highestPrice=" + this.highestPrice + ", cheapestPrice=" + this.cheapestPrice + ", currentPrice=" + this.currentPrice + ")";
    }
}
