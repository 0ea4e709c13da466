/*
 * Payload of one loaded price details page: a period label, the formatted price, the three price
 * cards, the list of values, the page's timestamps, an optional prediction and a maximum price.
 * PriceDetailsPages indexes into values and reads timeStamps.currentTimestamp from it to work out
 * selected hours and breakdowns.
 */
package app.pricedetails;

import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.featurePrice.domain.entity.PriceDetails.Prediction;

import java.util.List;

public final class PublicConsumptionPriceDetailsScreenData {

    public final String displayPeriod;
    public final DisplayPrice displayPrice;
    public final PriceCards priceCards;
    /**
     * Never null, as the constructor checks; PriceDetailsPages reads its entries as
     * PriceDetails.Value by position.
     */
    public final List values;
    public final TimeStamps timeStamps;
    /**
     * The only field hashCode allows to be null; it then hashes as 0.
     */
    public final Prediction prediction;
    public final double maximumPrice;

    public PublicConsumptionPriceDetailsScreenData(String str, DisplayPrice displayPrice, PriceCards priceCards, List list, TimeStamps timeStamps, Prediction prediction, double d) {
        // Only displayPeriod and values are checked here; hashCode also dereferences displayPrice,
        // priceCards and timeStamps, so those must be non-null too.
        Intrinsics.checkNotNullParameter(str, "displayPeriod");
        Intrinsics.checkNotNullParameter(list, "values");
        this.displayPeriod = str;
        this.displayPrice = displayPrice;
        this.priceCards = priceCards;
        this.values = list;
        this.timeStamps = timeStamps;
        this.prediction = prediction;
        this.maximumPrice = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicConsumptionPriceDetailsScreenData)) {
            return false;
        }
        PublicConsumptionPriceDetailsScreenData publicConsumptionPriceDetailsScreenData = (PublicConsumptionPriceDetailsScreenData) obj;
        if (!Intrinsics.areEqual(this.displayPeriod, publicConsumptionPriceDetailsScreenData.displayPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayPrice, publicConsumptionPriceDetailsScreenData.displayPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCards, publicConsumptionPriceDetailsScreenData.priceCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, publicConsumptionPriceDetailsScreenData.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamps, publicConsumptionPriceDetailsScreenData.timeStamps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prediction, publicConsumptionPriceDetailsScreenData.prediction)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.maximumPrice, publicConsumptionPriceDetailsScreenData.maximumPrice) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode2 = this.displayPeriod.hashCode() * 31;
        int i = 0;
        int i2 = (this.displayPrice.hashCode() + hashCode2) * 31;
        int c = ((this.priceCards.hashCode() + i2) * 31 + this.values.hashCode()) * 31;
        int hashCode4 = (this.timeStamps.hashCode() + c) * 31;
        Prediction prediction = this.prediction;
        if (prediction != null) {
            i = prediction.hashCode();
        }
        // 31-based fold over the fields in declaration order, with prediction as 0 when null and
        // the maximum price hashed by Double.hashCode.
        return Double.hashCode(this.maximumPrice) + ((hashCode4 + i) * 31);
    }

    public final String toString() {
        return "PublicConsumptionPriceDetailsScreenData(displayPeriod=" + this.displayPeriod + ", displayPrice=" + this.displayPrice + ", priceCards=" + this.priceCards + ", values=" + this.values + ", timeStamps=" + this.timeStamps + ", prediction=" + this.prediction + ", maximumPrice=" + this.maximumPrice + ")";
    }
}
