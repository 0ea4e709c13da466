/*
 * Wraps a CheapestPriceForecast as a ContentBlock so that it can sit in an Overview's module list.
 * Two wrappers are equal when their forecasts are equal.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class CheapestPriceForecastLoaded extends ContentBlock {
    public final CheapestPriceForecast cheapestPriceForecast;

    /**
     * The forecast is stored without a null check.
     */
    public CheapestPriceForecastLoaded(CheapestPriceForecast cheapestpriceforecast) {
        cheapestPriceForecast = cheapestpriceforecast;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheapestPriceForecastLoaded)) {
            return false;
        }
        CheapestPriceForecastLoaded loaded = (CheapestPriceForecastLoaded)other;
        if (!Intrinsics.areEqual(cheapestPriceForecast, loaded.cheapestPriceForecast))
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
        // Returns the wrapped forecast's hash unchanged, so the wrapper and its forecast hash
        // alike.
        return cheapestPriceForecast.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CheapestPriceForecast(cheapestPriceForecast=")).append(cheapestPriceForecast).append(")").toString();
    }
}
