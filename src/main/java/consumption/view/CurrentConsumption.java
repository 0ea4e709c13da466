/*
 * Dashboard entry holding what is shown for current consumption: an Intensity state, period
 * information, two integer percentages, and titles, descriptions and info texts for the user's
 * consumption, today's estimate and the period estimate. equals, hashCode and toString each walk
 * all fourteen fields in the same order, so equal instances hash alike. The three info texts are
 * the only reference fields allowed to be null; every other reference field is checked when the
 * object is built.
 */
package consumption.view;

import app.overview2.PeriodInformation;
import dk.selvelix.sharedEntities.Intensity;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentConsumption extends DashboardItem {
  /**
   * equals compares this with ==, so two states match only when they are the same instance.
   */
  public final Intensity consumptionState;
  public final PeriodInformation periodInformation;
  public final String estimatedConsumptionForPeriodTitle;
  public final String estimatedConsumptionForToday;
  /**
   * Both int percentages are stored as given; nothing here keeps them within 0 to 100.
   */
  public final int estimatedConsumptionsPercentage;
  public final String title;
  public final String userConsumptionTitle;
  public final int userConsumptionsPercentage;
  public final String estimatedConsumptionForPeriodDescription;
  public final String userConsumptionDescription;
  /**
   * This field and the two InfoText fields below it may be null; equals uses a null-safe
   * comparison for them and hashCode gives them 0 when null.
   */
  public final String userConsumptionInfoText;
  public final String estimatedConsumptionForTodayDescription;
  public final String estimatedConsumptionForTodayInfoText;
  public final String estimatedConsumptionForPeriodInfoText;

  /**
   * The arguments are positional and twelve of them are Strings, so swapping two of them still
   * compiles; callers must keep this exact order.
   */
  public CurrentConsumption(
      Intensity consumptionState,
      PeriodInformation periodInformation,
      String estimatedConsumptionForPeriodTitle,
      String estimatedConsumptionForToday,
      int estimatedConsumptionsPercentage,
      String title,
      String userConsumptionTitle,
      int userConsumptionsPercentage,
      String estimatedConsumptionForPeriodDescription,
      String userConsumptionDescription,
      String userConsumptionInfoText,
      String estimatedConsumptionForTodayDescription,
      String estimatedConsumptionForTodayInfoText,
      String estimatedConsumptionForPeriodInfoText) {
    super();
    // These nine checks cover every reference parameter except the three info texts. A null among
    // them throws before any field is assigned, so no half-filled instance is produced.
    Intrinsics.checkNotNullParameter(consumptionState, "consumptionState");
    Intrinsics.checkNotNullParameter(periodInformation, "periodInformation");
    Intrinsics.checkNotNullParameter(estimatedConsumptionForPeriodTitle, "estimatedConsumptionForPeriodTitle");
    Intrinsics.checkNotNullParameter(estimatedConsumptionForToday, "estimatedConsumptionForToday");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(userConsumptionTitle, "userConsumptionTitle");
    Intrinsics.checkNotNullParameter(estimatedConsumptionForPeriodDescription, "estimatedConsumptionForPeriodDescription");
    Intrinsics.checkNotNullParameter(userConsumptionDescription, "userConsumptionDescription");
    Intrinsics.checkNotNullParameter(estimatedConsumptionForTodayDescription, "estimatedConsumptionForTodayDescription");
    // Fields are assigned in declaration order, the same order used by equals, hashCode and
    // toString.
    this.consumptionState = consumptionState;
    this.periodInformation = periodInformation;
    this.estimatedConsumptionForPeriodTitle = estimatedConsumptionForPeriodTitle;
    this.estimatedConsumptionForToday = estimatedConsumptionForToday;
    this.estimatedConsumptionsPercentage = estimatedConsumptionsPercentage;
    this.title = title;
    this.userConsumptionTitle = userConsumptionTitle;
    this.userConsumptionsPercentage = userConsumptionsPercentage;
    this.estimatedConsumptionForPeriodDescription = estimatedConsumptionForPeriodDescription;
    this.userConsumptionDescription = userConsumptionDescription;
    this.userConsumptionInfoText = userConsumptionInfoText;
    this.estimatedConsumptionForTodayDescription = estimatedConsumptionForTodayDescription;
    this.estimatedConsumptionForTodayInfoText = estimatedConsumptionForTodayInfoText;
    this.estimatedConsumptionForPeriodInfoText = estimatedConsumptionForPeriodInfoText;
  }

  @Override
  public final boolean equals(Object other) {
    // Checks stop at the first differing field. A field added to the class needs a line here and
    // in hashCode, or equal objects could hash differently.
    if (this == other) return true;
    if (!(other instanceof CurrentConsumption)) return false;
    CurrentConsumption that = (CurrentConsumption) other;
    if (consumptionState != that.consumptionState) return false;
    if (!Intrinsics.areEqual(periodInformation, that.periodInformation)) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForPeriodTitle, that.estimatedConsumptionForPeriodTitle)) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForToday, that.estimatedConsumptionForToday)) return false;
    if (estimatedConsumptionsPercentage != that.estimatedConsumptionsPercentage) return false;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(userConsumptionTitle, that.userConsumptionTitle)) return false;
    if (userConsumptionsPercentage != that.userConsumptionsPercentage) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForPeriodDescription, that.estimatedConsumptionForPeriodDescription)) return false;
    if (!Intrinsics.areEqual(userConsumptionDescription, that.userConsumptionDescription)) return false;
    if (!Intrinsics.areEqual(userConsumptionInfoText, that.userConsumptionInfoText)) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForTodayDescription, that.estimatedConsumptionForTodayDescription)) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForTodayInfoText, that.estimatedConsumptionForTodayInfoText)) return false;
    if (!Intrinsics.areEqual(estimatedConsumptionForPeriodInfoText, that.estimatedConsumptionForPeriodInfoText)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Non-null fields have hashCode called directly, which cannot meet a null because the
    // constructor rejected null for them. Int overflow in the running value simply wraps.
    int result = consumptionState.hashCode();
    result = 31 * result + periodInformation.hashCode();
    result = 31 * result + estimatedConsumptionForPeriodTitle.hashCode();
    result = 31 * result + estimatedConsumptionForToday.hashCode();
    // An int enters the hash as its own value; for example, a running 10 with a percentage of 40
    // becomes 31*10+40=350.
    result = 31 * result + estimatedConsumptionsPercentage;
    result = 31 * result + title.hashCode();
    result = 31 * result + userConsumptionTitle.hashCode();
    result = 31 * result + userConsumptionsPercentage;
    result = 31 * result + estimatedConsumptionForPeriodDescription.hashCode();
    result = 31 * result + userConsumptionDescription.hashCode();
    // Each of the three nullable info texts adds 0 when null, so an instance with all three null
    // still hashes without an exception.
    result = 31 * result + (userConsumptionInfoText != null ? userConsumptionInfoText.hashCode() : 0);
    result = 31 * result + estimatedConsumptionForTodayDescription.hashCode();
    result = 31 * result + (estimatedConsumptionForTodayInfoText != null ? estimatedConsumptionForTodayInfoText.hashCode() : 0);
    result = 31 * result + (estimatedConsumptionForPeriodInfoText != null ? estimatedConsumptionForPeriodInfoText.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Builds one line naming every field in declaration order; a null info text prints as "null".
    return new StringBuilder()
        .append("CurrentConsumption(consumptionState=").append(consumptionState)
        .append(", periodInformation=").append(periodInformation)
        .append(", estimatedConsumptionForPeriodTitle=").append(estimatedConsumptionForPeriodTitle)
        .append(", estimatedConsumptionForToday=").append(estimatedConsumptionForToday)
        .append(", estimatedConsumptionsPercentage=").append(estimatedConsumptionsPercentage)
        .append(", title=").append(title)
        .append(", userConsumptionTitle=").append(userConsumptionTitle)
        .append(", userConsumptionsPercentage=").append(userConsumptionsPercentage)
        .append(", estimatedConsumptionForPeriodDescription=").append(estimatedConsumptionForPeriodDescription)
        .append(", userConsumptionDescription=").append(userConsumptionDescription)
        .append(", userConsumptionInfoText=").append(userConsumptionInfoText)
        .append(", estimatedConsumptionForTodayDescription=").append(estimatedConsumptionForTodayDescription)
        .append(", estimatedConsumptionForTodayInfoText=").append(estimatedConsumptionForTodayInfoText)
        .append(", estimatedConsumptionForPeriodInfoText=").append(estimatedConsumptionForPeriodInfoText)
        .append(")")
        .toString();
  }
}
