/*
 * Dashboard entry carrying only a PeriodInformation, the same type CurrentConsumption holds
 * alongside its consumption figures. Equality, hash and text go through that one object.
 */
package consumption.view;

import app.overview2.PeriodInformation;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCurrentConsumption extends DashboardItem {
  public final PeriodInformation periodInformation;

  /**
   * A null periodInformation is rejected by the Kotlin check, so hashCode can call it directly.
   */
  public EmptyCurrentConsumption(PeriodInformation periodInformation) {
    super();
    Intrinsics.checkNotNullParameter(periodInformation, "periodInformation");
    this.periodInformation = periodInformation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmptyCurrentConsumption)) return false;
    EmptyCurrentConsumption that = (EmptyCurrentConsumption) other;
    return Intrinsics.areEqual(periodInformation, that.periodInformation);
  }

  @Override
  public final int hashCode() {
    return periodInformation.hashCode();
  }

  @Override
  public final String toString() {
    return "EmptyCurrentConsumption(periodInformation=" + periodInformation + ")";
  }
}
