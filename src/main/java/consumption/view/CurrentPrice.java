/*
 * Dashboard entry wrapping a single app.overview2 CurrentPrice and passing equality, hash and text
 * to it.
 */
package consumption.view;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentPrice extends DashboardItem {
  public final app.overview2.CurrentPrice currentPrice;

  /**
   * currentPrice must be non-null, which lets hashCode call its hashCode without a null branch.
   */
  public CurrentPrice(app.overview2.CurrentPrice currentPrice) {
    super();
    Intrinsics.checkNotNullParameter(currentPrice, "currentPrice");
    this.currentPrice = currentPrice;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CurrentPrice)) return false;
    CurrentPrice that = (CurrentPrice) other;
    return Intrinsics.areEqual(currentPrice, that.currentPrice);
  }

  @Override
  public final int hashCode() {
    return currentPrice.hashCode();
  }

  @Override
  public final String toString() {
    // The text reads CurrentPrice(currentPrice=...) and embeds the wrapped object's own toString.
    return "CurrentPrice(currentPrice=" + currentPrice + ")";
  }
}
