/*
 * Value holder for one day label and an Intensity state, compared, hashed and printed by both.
 */
package consumption.view;

import dk.selvelix.sharedEntities.Intensity;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionPerDay {
  public final String day;
  public final Intensity state;

  /**
   * day must be non-null, while state may be null.
   */
  public ConsumptionPerDay(String day, Intensity state) {
    super();
    Intrinsics.checkNotNullParameter(day, "day");
    this.day = day;
    this.state = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConsumptionPerDay)) return false;
    ConsumptionPerDay that = (ConsumptionPerDay) other;
    if (!Intrinsics.areEqual(day, that.day)) return false;
    // The state is compared with ==, so by identity, and a null state matches only another null.
    return state == that.state;
  }

  @Override
  public final int hashCode() {
    int result = day.hashCode();
    // A null state adds 0, so hashCode works for every instance the constructor allows.
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("ConsumptionPerDay(day=").append(day).append(", state=").append(state).append(")")
        .toString();
  }
}
