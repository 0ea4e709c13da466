/*
 * Groups a current price, inspiration articles, a cheapest-price forecast, a GreenEnergyBreakdown
 * and a list of Promotion items into one value. The constructor checks none of its arguments, and
 * the first four are each hashed as 0 when null. Equality compares all five fields in declaration
 * order through Intrinsics.areEqual, which delegates to each part's own equals.
 */
package app.overview2;

import app.promotion.Promotion;
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SolteVik {
    public final CurrentPrice currentPrice;

    public final Inspiration inspiration;

    public final CheapestPriceForecast cheapestPriceForecast;

    public final GreenEnergyBreakdown greenEnergyBreakdown;

    public final List<Promotion> promotions;

    /**
     * promotions arrives as a raw ArrayList and is stored as that same list object.
     */
    public SolteVik(CurrentPrice currentprice, Inspiration inspiration, CheapestPriceForecast cheapestpriceforecast, GreenEnergyBreakdown greenenergybreakdown, ArrayList promotions) {
        currentPrice = currentprice;
        this.inspiration = inspiration;
        cheapestPriceForecast = cheapestpriceforecast;
        greenEnergyBreakdown = greenenergybreakdown;
        this.promotions = promotions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolteVik)) {
            return false;
        }
        SolteVik soltevik = (SolteVik)other;
        if (!Intrinsics.areEqual(currentPrice, soltevik.currentPrice))
        {
            return false;
        }
        if (!Intrinsics.areEqual(inspiration, soltevik.inspiration))
        {
            return false;
        }
        if (!Intrinsics.areEqual(cheapestPriceForecast, soltevik.cheapestPriceForecast))
        {
            return false;
        }
        if (!Intrinsics.areEqual(greenEnergyBreakdown, soltevik.greenEnergyBreakdown))
        {
            return false;
        }
        if (!Intrinsics.areEqual(promotions, soltevik.promotions))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Starts from currentPrice, or 0 when it is null. The following j *= 31 makes room for
        // inspiration.
        Object obj = currentPrice;
        // k starts at 0 so that a null greenEnergyBreakdown contributes nothing.
        int k = 0;
        int j;
        if (obj == null)
        {
            j = 0;
        } else
        {
            j = obj.hashCode();
        }
        j *= 31;
        obj = inspiration;
        int i;
        if (obj == null)
        {
            i = 0;
        } else
        {
            i = obj.hashCode();
        }
        // i now holds the first two fields folded and multiplied by 31, so it is 0 when both are
        // null.
        i = (j + i) * 31;
        obj = cheapestPriceForecast;
        if (obj == null)
        {
            j = 0;
        } else
        {
            j = obj.hashCode();
        }
        // Adds cheapestPriceForecast, or 0 when it is null, and multiplies by 31 ready for
        // greenEnergyBreakdown.
        j = (i + j) * 31;
        obj = greenEnergyBreakdown;
        if (obj != null)
        {
            k = obj.hashCode();
        }
        // promotions is added last, after the first four fields have been folded and multiplied by
        // 31. For example, with all four null the result is just promotions.hashCode().
        return promotions.hashCode() + (j + k) * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("SolteVik(currentPrice=")).append(currentPrice).append(", inspiration=").append(inspiration).append(", cheapestPriceForecast=").append(cheapestPriceForecast).append(", greenEnergyBreakdown=").append(greenEnergyBreakdown).append(", promotions=").append(promotions).append(")").toString();
    }
}
