/*
 * Dashboard entry wrapping one PromotionData from the shared UI promotion package, passing
 * equality, hash and text to it.
 */
package consumption.view;

import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.sharedUi.promotion.PromotionData;

public final class Promotion extends DashboardItem {
  public final PromotionData promotion;

  /**
   * The argument is stored as given, with no null check.
   */
  public Promotion(PromotionData promotion) {
    super();
    this.promotion = promotion;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Promotion)) return false;
    Promotion that = (Promotion) other;
    // Kotlin's areEqual gives a null-safe equals on the wrapped data.
    return Intrinsics.areEqual(promotion, that.promotion);
  }

  @Override
  public final int hashCode() {
    return promotion.hashCode();
  }

  @Override
  public final String toString() {
    return "Promotion(promotion=" + promotion + ")";
  }
}
