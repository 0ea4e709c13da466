/*
 * ContentBlock pairing an immutable list of per-day consumption entries with a non-null date
 * title. Both fields drive equality, hashing and the text form.
 */
package app.overview2;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class WeekConsumptionBlock extends ContentBlock {
    /**
     * Entries compare in order, so the same days in another order give an unequal block. Each
     * entry in turn compares by day label and state.
     */
    public final ImmutableList<ConsumptionPerDay> consumptionPerDay;
    public final String dateTitle;

    public WeekConsumptionBlock(final ImmutableList<ConsumptionPerDay> consumptionPerDay, final String dateTitle) {
        super();
        Intrinsics.checkNotNullParameter(consumptionPerDay, "consumptionPerDay");
        Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
        this.consumptionPerDay = consumptionPerDay;
        this.dateTitle = dateTitle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeekConsumptionBlock)) {
            return false;
        }
        final WeekConsumptionBlock weekConsumptionBlock = (WeekConsumptionBlock)o;
        return Intrinsics.areEqual(this.consumptionPerDay, weekConsumptionBlock.consumptionPerDay) && Intrinsics.areEqual(this.dateTitle, weekConsumptionBlock.dateTitle);
    }

    @Override
    public int hashCode() {
        // The list hash is multiplied by 31 before the title hash is added. For example, an empty
        // list, whose List hash is 1, with title t gives 31 + t.hashCode().
        return this.consumptionPerDay.hashCode() * 31 + this.dateTitle.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("WeekConsumption(consumptionPerDay=");
        sb.append(this.consumptionPerDay);
        sb.append(", dateTitle=");
        sb.append(this.dateTitle);
        sb.append(")");
        return sb.toString();
    }
}
