/*
 * Gathers the data for one price view: average, cheapest, highest and current price cards, period
 * labels, from and to bounds, a list of values, an optional prediction and a maximum price. Only
 * displayPeriod, from and to are checked for null in the constructor. Equality compares all
 * thirteen fields in declaration order, and hashCode folds them in that same order with multiplier
 * 31, so equal objects hash alike.
 */
package app.pricing;

import util.HashHelper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceDetails {
    public final AveragePrice averagePrice;
    public final PriceCardData cheapestPrice;
    public final PriceCardData currentPrice;
    public final LocalDateTime currentTimestamp;
    public final String displayPeriod;
    public final String from;
    public final String futurePeriod;
    public final double maximumPrice;
    public final PriceCardData highestPrice;
    public final String pastPeriod;
    public final Prediction prediction;
    public final String to;
    /**
     * Raw list holding the very ArrayList passed in, with no copy made, so later changes to the
     * caller's list show up here and in equals and hashCode.
     */
    public final List values;

    /**
     * The parameter order differs from the field order: highestPrice comes before currentPrice,
     * and maximumPrice comes last. Swapping the two PriceCardData arguments compiles but exchanges
     * the highest and current cards.
     */
    public PriceDetails(AveragePrice averagePrice, PriceCardData cheapestPrice, LocalDateTime currentTimestamp, String displayPeriod, String from, String futurePeriod, PriceCardData highestPrice, PriceCardData currentPrice, String pastPeriod, String to, ArrayList values, Prediction prediction, double maximumPrice) {
        Intrinsics.checkNotNullParameter(displayPeriod, "displayPeriod");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.averagePrice = averagePrice;
        this.cheapestPrice = cheapestPrice;
        this.currentTimestamp = currentTimestamp;
        this.displayPeriod = displayPeriod;
        this.from = from;
        this.futurePeriod = futurePeriod;
        this.highestPrice = highestPrice;
        this.currentPrice = currentPrice;
        this.pastPeriod = pastPeriod;
        this.to = to;
        this.values = values;
        this.prediction = prediction;
        this.maximumPrice = maximumPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceDetails)) {
            return false;
        }
        PriceDetails priceDetails = (PriceDetails) other;
        if (!Intrinsics.areEqual(this.averagePrice, priceDetails.averagePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cheapestPrice, priceDetails.cheapestPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimestamp, priceDetails.currentTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayPeriod, priceDetails.displayPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, priceDetails.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.futurePeriod, priceDetails.futurePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highestPrice, priceDetails.highestPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPrice, priceDetails.currentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastPeriod, priceDetails.pastPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, priceDetails.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, priceDetails.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prediction, priceDetails.prediction)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as differing from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.maximumPrice, priceDetails.maximumPrice) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // averagePrice and currentTimestamp are hashed without a null check, so both must be
        // non-null before hashing. Each later step adds a field's hash, or 0 for a null field, and
        // multiplies by 31; e.g. average hash 2 and no cheapest card give (62 + 0) * 31 = 1922
        // before the timestamp is added.
        int hash = this.averagePrice.hashCode() * 31;
        PriceCardData cheapestPrice = this.cheapestPrice;
        hash = (hash + (cheapestPrice == null ? 0 : cheapestPrice.hashCode())) * 31;
        hash = (this.currentTimestamp.hashCode() + hash) * 31;
        hash = HashHelper.hashString(this.displayPeriod, hash, 31);
        hash = HashHelper.hashString(this.from, hash, 31);
        String futurePeriod = this.futurePeriod;
        hash = (hash + (futurePeriod == null ? 0 : futurePeriod.hashCode())) * 31;
        PriceCardData highestPrice = this.highestPrice;
        hash = (hash + (highestPrice == null ? 0 : highestPrice.hashCode())) * 31;
        PriceCardData currentPrice = this.currentPrice;
        hash = (hash + (currentPrice == null ? 0 : currentPrice.hashCode())) * 31;
        String pastPeriod = this.pastPeriod;
        hash = (hash + (pastPeriod == null ? 0 : pastPeriod.hashCode())) * 31;
        hash = HashHelper.hashString(this.to, hash, 31);
        hash = HashHelper.hashList(this.values, hash, 31);
        Prediction prediction = this.prediction;
        hash = (hash + (prediction != null ? prediction.hashCode() : 0)) * 31;
        // The maximum price hash is added last with no further multiply.
        return Double.hashCode(this.maximumPrice) + hash;
    }

    @Override
    public final String toString() {
        return "PriceDetails(averagePrice=" + this.averagePrice + ", cheapestPrice=" + this.cheapestPrice + ", currentTimestamp=" + this.currentTimestamp + ", displayPeriod=" + this.displayPeriod + ", from=" + this.from + ", futurePeriod=" + this.futurePeriod + ", highestPrice=" + this.highestPrice + ", currentPrice=" + this.currentPrice + ", pastPeriod=" + this.pastPeriod + ", to=" + this.to + ", values=" + this.values + ", prediction=" + this.prediction + ", maximumPrice=" + this.maximumPrice + ")";
    }
}
