/*
 * Dashboard entry wrapping the shared domain type of the same simple name, which is why the field
 * type is fully qualified. Equality, hash and text are passed to the wrapped object.
 */
package consumption.view;

import kotlin.jvm.internal.Intrinsics;

public final class GreenEnergyBreakdown extends DashboardItem {
  public final dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown greenEnergyBreakdown;

  /**
   * The argument is stored as given, with no null check.
   */
  public GreenEnergyBreakdown(dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown greenEnergyBreakdown) {
    super();
    this.greenEnergyBreakdown = greenEnergyBreakdown;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GreenEnergyBreakdown)) return false;
    GreenEnergyBreakdown that = (GreenEnergyBreakdown) other;
    // areEqual compares with the wrapped object's equals and treats two nulls as equal.
    return Intrinsics.areEqual(greenEnergyBreakdown, that.greenEnergyBreakdown);
  }

  @Override
  public final int hashCode() {
    return greenEnergyBreakdown.hashCode();
  }

  @Override
  public final String toString() {
    return "GreenEnergyBreakdown(greenEnergyBreakdown=" + greenEnergyBreakdown + ")";
  }
}
