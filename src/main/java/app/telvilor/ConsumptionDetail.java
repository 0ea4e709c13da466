/*
 * Bundles the parts of one loaded detail page: a header, a vertical graph, an average consumption,
 * two comparisons with top entries, a breakdown and a green-energy share. ContentMap keeps
 * instances inside Data entries keyed by page, and reads verticalGraph.records from the one for
 * the last successful page to find the record behind the selected index. Equality, hashing and
 * toString cover all seven fields.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

import consumptiondata.AverageConsumption;

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown;

public final class ConsumptionDetail {
    public final Header header;
    public final VerticalGraph verticalGraph;
    public final AverageConsumption averageConsumption;
    public final ComparisonWithTopEntry comparisonPreviousPeriod;
    public final ComparisonWithTopEntry comparisonOthers;
    public final Breakdown breakdown;
    public final GreenEnergy greenEnergy;

    /**
     * No argument is null-checked here, yet hashCode calls hashCode on header, verticalGraph and
     * greenEnergy directly, so those three are expected non-null; the other four may be null.
     */
    public ConsumptionDetail(Header header, VerticalGraph verticalGraph, AverageConsumption averageConsumption, ComparisonWithTopEntry comparisonPreviousPeriod, ComparisonWithTopEntry comparisonOthers, Breakdown breakdown, GreenEnergy greenEnergy) {
        this.header = header;
        this.verticalGraph = verticalGraph;
        this.averageConsumption = averageConsumption;
        this.comparisonPreviousPeriod = comparisonPreviousPeriod;
        this.comparisonOthers = comparisonOthers;
        this.breakdown = breakdown;
        this.greenEnergy = greenEnergy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumptionDetail)) {
            return false;
        }
        ConsumptionDetail consumptionDetail = (ConsumptionDetail) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // optional parts compare cleanly when absent on both sides.
        return Intrinsics.areEqual(this.header, consumptionDetail.header) && Intrinsics.areEqual(this.verticalGraph, consumptionDetail.verticalGraph) && Intrinsics.areEqual(this.averageConsumption, consumptionDetail.averageConsumption) && Intrinsics.areEqual(this.comparisonPreviousPeriod, consumptionDetail.comparisonPreviousPeriod) && Intrinsics.areEqual(this.comparisonOthers, consumptionDetail.comparisonOthers) && Intrinsics.areEqual(this.breakdown, consumptionDetail.breakdown) && Intrinsics.areEqual(this.greenEnergy, consumptionDetail.greenEnergy);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding 0 for each of the four
        // nullable fields that is null.
        int hashCode = ((this.header.hashCode() * 31) + this.verticalGraph.hashCode()) * 31;
        AverageConsumption averageConsumption = this.averageConsumption;
        int hashCode2 = (hashCode + (averageConsumption == null ? 0 : averageConsumption.hashCode())) * 31;
        ComparisonWithTopEntry comparisonWithTopEntry = this.comparisonPreviousPeriod;
        int hashCode3 = (hashCode2 + (comparisonWithTopEntry == null ? 0 : comparisonWithTopEntry.hashCode())) * 31;
        ComparisonWithTopEntry comparisonWithTopEntry2 = this.comparisonOthers;
        int hashCode4 = (hashCode3 + (comparisonWithTopEntry2 == null ? 0 : comparisonWithTopEntry2.hashCode())) * 31;
        Breakdown breakdown = this.breakdown;
        return ((hashCode4 + (breakdown != null ? breakdown.hashCode() : 0)) * 31) + this.greenEnergy.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsumptionDetail(header=" + this.header + ", verticalGraph=" + this.verticalGraph + ", averageConsumption=" + this.averageConsumption + ", comparisonPreviousPeriod=" + this.comparisonPreviousPeriod + ", comparisonOthers=" + this.comparisonOthers + ", breakdown=" + this.breakdown + ", greenEnergy=" + this.greenEnergy + ")";
    }
}
