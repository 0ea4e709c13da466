/*
 * Holds a required date title and subtitle for a period and compares and hashes by both.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodInformation {
    public final String dateTitle;

    public final String dateSubtitle;

    /**
     * Both strings are checked, so neither field is ever null.
     */
    public PeriodInformation(String dateTitle, String dateSubtitle) {
        Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
        Intrinsics.checkNotNullParameter(dateSubtitle, "dateSubtitle");
        this.dateTitle = dateTitle;
        this.dateSubtitle = dateSubtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodInformation)) {
            return false;
        }
        PeriodInformation periodinformation = (PeriodInformation)other;
        if (!Intrinsics.areEqual(dateTitle, periodinformation.dateTitle))
        {
            return false;
        }
        if (!Intrinsics.areEqual(dateSubtitle, periodinformation.dateSubtitle))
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
        // Title "a" (97) and subtitle "b" (98) give 98 + 97*31 = 3105.
        return dateSubtitle.hashCode() + dateTitle.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("PeriodInformation(dateTitle=")).append(dateTitle).append(", dateSubtitle=").append(dateSubtitle).append(")").toString();
    }
}
