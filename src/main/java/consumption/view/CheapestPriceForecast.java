/*
 * Dashboard entry wrapping one forecast object from app.overview2, with equality, hash and text
 * all passed to that object.
 */
package consumption.view;

import kotlin.jvm.internal.Intrinsics;

public final class CheapestPriceForecast extends DashboardItem {
  public final app.overview2.CheapestPriceForecast forecast;

  /**
   * forecast is stored without a null check; equals then treats two null forecasts as equal, and
   * hashCode returns 0 for a null one.
   */
  public CheapestPriceForecast(app.overview2.CheapestPriceForecast forecast) {
    super();
    this.forecast = forecast;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CheapestPriceForecast)) return false;
    CheapestPriceForecast that = (CheapestPriceForecast) other;
    return Intrinsics.areEqual(forecast, that.forecast);
  }

  @Override
  public final int hashCode() {
    return forecast == null ? 0 : forecast.hashCode();
  }

  @Override
  public final String toString() {
    return "CheapestPriceForecast(cheapestPriceForecast=" + forecast + ")";
  }
}
