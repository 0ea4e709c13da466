/*
 * Carries the records behind a graph together with three optional label strings, as an immutable
 * value with field-by-field equality and hashing. ContentMap groups these records by end time to
 * resolve its selected index to one record.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

import consumptiondata.ConsumptionRecord;

import java.util.List;

public final class VerticalGraph {
    public final String previousPeriod;
    public final String toDate;
    public final String fromDate;
    /**
     * Order matters: ContentMap numbers the groups of equal end time in the order they first occur
     * in this list.
     */
    public final List<ConsumptionRecord> records;

    public VerticalGraph(String previousPeriod, String toDate, String fromDate, List<ConsumptionRecord> records) {
        // Only records is null-checked, so hashCode uses it directly while each of the three
        // strings falls back to 0 when null.
        Intrinsics.checkNotNullParameter(records, "records");
        this.previousPeriod = previousPeriod;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalGraph)) {
            return false;
        }
        VerticalGraph verticalGraph = (VerticalGraph) other;
        return Intrinsics.areEqual(this.previousPeriod, verticalGraph.previousPeriod) && Intrinsics.areEqual(this.toDate, verticalGraph.toDate) && Intrinsics.areEqual(this.fromDate, verticalGraph.fromDate) && Intrinsics.areEqual(this.records, verticalGraph.records);
    }

    @Override
    public final int hashCode() {
        String str = this.previousPeriod;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.toDate;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fromDate;
        return ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalGraph(previousPeriod=" + this.previousPeriod + ", toDate=" + this.toDate + ", fromDate=" + this.fromDate + ", records=" + this.records + ")";
    }
}
