/*
 * Dashboard entry pairing an immutable consumptionPerDay list with a date title. It is compared,
 * hashed and printed by both.
 */
package consumption.view;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class WeekConsumption extends DashboardItem {
  public final ImmutableList consumptionPerDay;
  public final String dateTitle;

  /**
   * Both arguments must be non-null. The list length is not checked, so any number of entries,
   * including none, is accepted.
   */
  public WeekConsumption(ImmutableList consumptionPerDay, String dateTitle) {
    super();
    Intrinsics.checkNotNullParameter(consumptionPerDay, "consumptionPerDay");
    Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
    this.consumptionPerDay = consumptionPerDay;
    this.dateTitle = dateTitle;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WeekConsumption)) return false;
    WeekConsumption that = (WeekConsumption) other;
    // List equality is element by element and ordered, so the same days in a different order make
    // two entries unequal.
    if (!Intrinsics.areEqual(consumptionPerDay, that.consumptionPerDay)) return false;
    if (!Intrinsics.areEqual(dateTitle, that.dateTitle)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, a list hash L and a title hash T give 31*L+T.
    int result = consumptionPerDay.hashCode();
    result = 31 * result + dateTitle.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "WeekConsumption(consumptionPerDay=" + consumptionPerDay + ", dateTitle=" + dateTitle + ")";
  }
}
