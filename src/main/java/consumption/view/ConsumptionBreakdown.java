/*
 * Dashboard entry pairing a title with an immutable list of categories. Two instances are equal
 * only when both the list and the title are equal, and the hash and text combine both.
 */
package consumption.view;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionBreakdown extends DashboardItem {
  public final ImmutableList categories;
  public final String title;

  /**
   * Both arguments are required; a null makes the Kotlin parameter check throw before any field is
   * set.
   */
  public ConsumptionBreakdown(ImmutableList categories, String title) {
    super();
    Intrinsics.checkNotNullParameter(categories, "categories");
    Intrinsics.checkNotNullParameter(title, "title");
    this.categories = categories;
    this.title = title;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConsumptionBreakdown)) return false;
    ConsumptionBreakdown that = (ConsumptionBreakdown) other;
    if (!Intrinsics.areEqual(categories, that.categories)) return false;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The list hash seeds the result and the title is folded in with the factor 31, in the same
    // order equals checks them, so equal entries hash alike.
    int result = categories.hashCode();
    result = 31 * result + title.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "ConsumptionBreakdown(categories=" + categories + ", title=" + title + ")";
  }
}
