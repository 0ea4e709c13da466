/*
 * A ContentBlock carrying a title and an immutable list of Category2 entries. Two breakdowns are
 * equal only when both the list and the title are equal.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class ConsumptionBreakdown extends ContentBlock {
    public final ImmutableList<Category2> categories;

    public final String title;

    public ConsumptionBreakdown(ImmutableList<Category2> contentlistinput, String title) {
        // The check reports the name "categories" rather than the parameter's own name, so any
        // error message names the field.
        Intrinsics.checkNotNullParameter(contentlistinput, "categories");
        Intrinsics.checkNotNullParameter(title, "title");
        categories = contentlistinput;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumptionBreakdown)) {
            return false;
        }
        ConsumptionBreakdown breakdown = (ConsumptionBreakdown)other;
        if (!Intrinsics.areEqual(categories, breakdown.categories))
        {
            return false;
        }
        if (!Intrinsics.areEqual(title, breakdown.title))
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
        // The list comes first in the hash: list hash times 31 plus title hash. For example, a
        // list hash of 1 and a title hash of 2 give 33.
        return title.hashCode() + categories.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ConsumptionBreakdown(categories=")).append(categories).append(", title=").append(title).append(")").toString();
    }
}
