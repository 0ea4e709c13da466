/*
 * Pairs a non-null tax string with an untyped, nullable list of timeslots and compares forecasts
 * by both.
 */
package app.overview2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheapestPriceForecast {
    public final String tax;

    public final List timeslots;

    /**
     * Only tax is null-checked. The timeslots list is stored as passed, so the caller and this
     * object share the same list object.
     */
    public CheapestPriceForecast(String tax, List timeslots) {
        Intrinsics.checkNotNullParameter(tax, "tax");
        this.tax = tax;
        this.timeslots = timeslots;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheapestPriceForecast)) {
            return false;
        }
        CheapestPriceForecast forecast = (CheapestPriceForecast)other;
        if (!Intrinsics.areEqual(tax, forecast.tax))
        {
            return false;
        }
        if (!Intrinsics.areEqual(timeslots, forecast.timeslots))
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
        // A null list hashes as 0. For example, a tax hash of 10 and null timeslots give 0 + 10*31
        // = 310.
        return (timeslots == null ? 0 : timeslots.hashCode()) + tax.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CheapestPriceForecast(tax=")).append(tax).append(", timeslots=").append(timeslots).append(")").toString();
    }
}
