/*
 * Bundles the text and numbers for a current-consumption block as one ContentBlock: an Intensity
 * state, optional PeriodInformation, and titles, descriptions and info texts for the user's own
 * consumption and for the estimates for today and for the period. It also holds two integer
 * percentages. Seven strings are required, while the state, the period information and the three
 * info texts may be null. Equality walks all fourteen fields in declaration order, and the hash
 * folds the same fields in the same order with multiplier 31, so equal objects hash alike.
 */
package app.overview2;

import dk.selvelix.sharedEntities.Intensity;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentConsumption extends ContentBlock {
    /**
     * Compared by reference with != in equals rather than through equals(). Null is allowed.
     */
    public final Intensity consumptionState;

    /**
     * Optional date title and subtitle for the period. It may be null and then hashes as 0.
     */
    public final PeriodInformation periodInformation;

    public final String estimatedConsumptionForPeriodTitle;

    public final String estimatedConsumptionForToday;

    /**
     * Whole-number percentage for the estimate. No range is enforced here, so values outside 0 to
     * 100 pass through unchanged.
     */
    public final int estimatedConsumptionsPercentage;

    public final String title;

    public final String userConsumptionTitle;

    /**
     * Whole-number percentage for the user's own consumption. It is likewise unchecked.
     */
    public final int userConsumptionsPercentage;

    public final String estimatedConsumptionForPeriodDescription;

    public final String userConsumptionDescription;

    /**
     * Nullable info text that the constructor does not check. The other two info texts are handled
     * the same way.
     */
    public final String userConsumptionInfoText;

    public final String estimatedConsumptionForTodayDescription;

    public final String estimatedConsumptionForTodayInfoText;

    public final String estimatedConsumptionForPeriodInfoText;

    /**
     * Seven string parameters are null-checked one after another. The first null found throws a
     * NullPointerException naming it before any field is assigned, so no partly built object is
     * returned.
     */
    public CurrentConsumption(Intensity consumptionState, PeriodInformation periodInformation, String estimatedConsumptionForPeriodTitle, String estimatedConsumptionForToday, int estimatedConsumptionsPercentage, String title, String userConsumptionTitle, int userConsumptionsPercentage, String estimatedConsumptionForPeriodDescription, String userConsumptionDescription, String userConsumptionInfoText, String estimatedConsumptionForTodayDescription, String estimatedConsumptionForTodayInfoText, String estimatedConsumptionForPeriodInfoText)
    {
        Intrinsics.checkNotNullParameter(estimatedConsumptionForPeriodTitle, "estimatedConsumptionForPeriodTitle");
        Intrinsics.checkNotNullParameter(estimatedConsumptionForToday, "estimatedConsumptionForToday");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userConsumptionTitle, "userConsumptionTitle");
        Intrinsics.checkNotNullParameter(estimatedConsumptionForPeriodDescription, "estimatedConsumptionForPeriodDescription");
        Intrinsics.checkNotNullParameter(userConsumptionDescription, "userConsumptionDescription");
        Intrinsics.checkNotNullParameter(estimatedConsumptionForTodayDescription, "estimatedConsumptionForTodayDescription");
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentConsumption)) {
            return false;
        }
        CurrentConsumption consumption = (CurrentConsumption)other;
        // The state is compared by reference, unlike the strings, which go through
        // Intrinsics.areEqual and so match on content.
        if (consumptionState != consumption.consumptionState)
        {
            return false;
        }
        if (!Intrinsics.areEqual(periodInformation, consumption.periodInformation))
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForPeriodTitle, consumption.estimatedConsumptionForPeriodTitle))
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForToday, consumption.estimatedConsumptionForToday))
        {
            return false;
        }
        if (estimatedConsumptionsPercentage != consumption.estimatedConsumptionsPercentage)
        {
            return false;
        }
        if (!Intrinsics.areEqual(title, consumption.title))
        {
            return false;
        }
        if (!Intrinsics.areEqual(userConsumptionTitle, consumption.userConsumptionTitle))
        {
            return false;
        }
        if (userConsumptionsPercentage != consumption.userConsumptionsPercentage)
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForPeriodDescription, consumption.estimatedConsumptionForPeriodDescription))
        {
            return false;
        }
        if (!Intrinsics.areEqual(userConsumptionDescription, consumption.userConsumptionDescription))
        {
            return false;
        }
        if (!Intrinsics.areEqual(userConsumptionInfoText, consumption.userConsumptionInfoText))
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForTodayDescription, consumption.estimatedConsumptionForTodayDescription))
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForTodayInfoText, consumption.estimatedConsumptionForTodayInfoText))
        {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedConsumptionForPeriodInfoText, consumption.estimatedConsumptionForPeriodInfoText))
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
        // The two nullable leading fields contribute 0 when they are null. The sum j + k*31 puts
        // consumptionState first and periodInformation second, so when both are null the running
        // value is 0 before the required strings are folded in.
        int k = consumptionState == null ? 0 : consumptionState.hashCode();
        int j = periodInformation == null ? 0 : periodInformation.hashCode();
        // Folds the next eight fields, from estimatedConsumptionForPeriodTitle through
        // userConsumptionDescription. Each step multiplies by 31 and adds the field's hash, or the
        // int itself, since Integer.hashCode(n) is n. The trailing *31 makes room for the next
        // field.
        int i = (((((((((j + k * 31) * 31 + estimatedConsumptionForPeriodTitle.hashCode()) * 31 + estimatedConsumptionForToday.hashCode()) * 31 + Integer.hashCode(estimatedConsumptionsPercentage)) * 31 + title.hashCode()) * 31 + userConsumptionTitle.hashCode()) * 31 + Integer.hashCode(userConsumptionsPercentage)) * 31 + estimatedConsumptionForPeriodDescription.hashCode()) * 31 + userConsumptionDescription.hashCode()) * 31;
        // k is reused for each nullable info text and takes 0 when that text is null.
        Object obj = userConsumptionInfoText;
        if (obj == null)
        {
            k = 0;
        } else
        {
            k = obj.hashCode();
        }
        // estimatedConsumptionForTodayDescription is required, so it is hashed without a null
        // test.
        i = ((k + i) * 31 + estimatedConsumptionForTodayDescription.hashCode()) * 31;
        obj = estimatedConsumptionForTodayInfoText;
        if (obj == null)
        {
            k = 0;
        } else
        {
            k = obj.hashCode();
        }
        i = (k + i) * 31;
        // k is reset to 0 so that a null estimatedConsumptionForPeriodInfoText adds nothing to the
        // final sum.
        k = 0;
        if (estimatedConsumptionForPeriodInfoText != null)
        {
            k = estimatedConsumptionForPeriodInfoText.hashCode();
        }
        return k + i;
    }

    @Override
    public final String toString()
    {
        // Lists all fourteen fields in declaration order, and null fields print as null.
        return (new StringBuilder("CurrentConsumption(consumptionState=")).append(consumptionState).append(", periodInformation=").append(periodInformation).append(", estimatedConsumptionForPeriodTitle=").append(estimatedConsumptionForPeriodTitle).append(", estimatedConsumptionForToday=").append(estimatedConsumptionForToday).append(", estimatedConsumptionsPercentage=").append(estimatedConsumptionsPercentage).append(", title=").append(title).append(", userConsumptionTitle=").append(userConsumptionTitle).append(", userConsumptionsPercentage=").append(userConsumptionsPercentage).append(", estimatedConsumptionForPeriodDescription=").append(estimatedConsumptionForPeriodDescription).append(", userConsumptionDescription=").append(userConsumptionDescription).append(", userConsumptionInfoText=").append(userConsumptionInfoText).append(", estimatedConsumptionForTodayDescription=").append(estimatedConsumptionForTodayDescription).append(", estimatedConsumptionForTodayInfoText=").append(estimatedConsumptionForTodayInfoText).append(", estimatedConsumptionForPeriodInfoText=").append(estimatedConsumptionForPeriodInfoText).append(")").toString();
    }
}
