/*
 * Holds the immutable state of a paged consumption-details display: the current page, period,
 * unit, a per-page map of load states, the selected index, the last shown summary values and
 * navigation flags. copy$default builds a new instance, taking each field either from the old one
 * or from its argument according to a bit mask. getConsumptionDetail reads the detail of the last
 * page that loaded successfully, and getEarliestRecord builds on it to resolve the selected index
 * to a single record. Equality and hashing cover all eleven fields.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

import app.format.Data;
import app.format.UiState;

import composeutil.ComposerUtilsKt;

import consumptiondata.AverageConsumption;
import consumptiondata.ConsumptionRecord;

import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ContentMap {
    public final int currentPage;
    public final Period period;
    public final MeasurementUnit measurementUnit;
    /**
     * Load state per page number; getConsumptionDetail only takes a value from entries that are
     * Data.
     */
    public final Map<Integer, UiState<ConsumptionDetail>> consumptionDetailMap;
    /**
     * Position among the groups of records that share an end time, counted in first-seen order;
     * null means nothing is selected.
     */
    public final Integer selectedIndex;
    public final AverageConsumption lastShownAverageConsumption;
    public final ComparisonWithTopEntry lastShownComparisonPreviousPeriod;
    public final ComparisonWithTopEntry lastShownComparisonOthers;
    public final GreenEnergy lastShownGreenEnergy;
    public final boolean canGoBack;
    /**
     * Page whose Data entry getConsumptionDetail reads; it is read instead of currentPage, so the
     * two may differ.
     */
    public final Integer lastSuccessPage;

    public ContentMap(int currentPage, Period period, MeasurementUnit measurementUnit, Map<Integer, UiState<ConsumptionDetail>> consumptionDetailMap, Integer selectedIndex, AverageConsumption averageConsumption, ComparisonWithTopEntry comparisonPreviousPeriod, ComparisonWithTopEntry comparisonOthers, GreenEnergy greenEnergy, boolean canGoBack, Integer lastSuccessPage) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(measurementUnit, "measurementUnit");
        this.currentPage = currentPage;
        this.period = period;
        this.measurementUnit = measurementUnit;
        this.consumptionDetailMap = consumptionDetailMap;
        this.selectedIndex = selectedIndex;
        this.lastShownAverageConsumption = averageConsumption;
        this.lastShownComparisonPreviousPeriod = comparisonPreviousPeriod;
        this.lastShownComparisonOthers = comparisonOthers;
        this.lastShownGreenEnergy = greenEnergy;
        this.canGoBack = canGoBack;
        this.lastSuccessPage = lastSuccessPage;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument, bit 1 for currentPage
     * up to bit 1024 for lastSuccessPage, in constructor order. For example, mask 1023 keeps every
     * field except lastSuccessPage, so only that argument is taken. Unlike the constructor, it
     * also rejects a null consumptionDetailMap.
     */
    public static ContentMap copy$default(ContentMap contentMap, int currentPage, Period period, MeasurementUnit measurementUnit, Map map, Integer selectedIndex, AverageConsumption averageConsumption, ComparisonWithTopEntry comparisonPreviousPeriod, ComparisonWithTopEntry comparisonOthers, GreenEnergy greenEnergy, boolean canGoBack, Integer lastSuccessPage, int mask) {
        int newCurrentPage = (mask & 1) != 0 ? contentMap.currentPage : currentPage;
        Period newPeriod = (mask & 2) != 0 ? contentMap.period : period;
        MeasurementUnit newMeasurementUnit = (mask & 4) != 0 ? contentMap.measurementUnit : measurementUnit;
        Map consumptionDetailMap = (mask & 8) != 0 ? contentMap.consumptionDetailMap : map;
        Integer newSelectedIndex = (mask & 16) != 0 ? contentMap.selectedIndex : selectedIndex;
        AverageConsumption newAverageConsumption = (mask & 32) != 0 ? contentMap.lastShownAverageConsumption : averageConsumption;
        ComparisonWithTopEntry newComparisonPreviousPeriod = (mask & 64) != 0 ? contentMap.lastShownComparisonPreviousPeriod : comparisonPreviousPeriod;
        ComparisonWithTopEntry newComparisonOthers = (mask & 128) != 0 ? contentMap.lastShownComparisonOthers : comparisonOthers;
        GreenEnergy newGreenEnergy = (mask & 256) != 0 ? contentMap.lastShownGreenEnergy : greenEnergy;
        boolean newCanGoBack = (mask & 512) != 0 ? contentMap.canGoBack : canGoBack;
        Integer newLastSuccessPage = (mask & 1024) != 0 ? contentMap.lastSuccessPage : lastSuccessPage;
        // Dereferences contentMap so that a null receiver throws NullPointerException before any
        // check on the new values.
        contentMap.getClass();
        Intrinsics.checkNotNullParameter(newPeriod, "period");
        Intrinsics.checkNotNullParameter(newMeasurementUnit, "measurementUnit");
        Intrinsics.checkNotNullParameter(consumptionDetailMap, "consumptionDetailMap");
        return new ContentMap(newCurrentPage, newPeriod, newMeasurementUnit, consumptionDetailMap, newSelectedIndex, newAverageConsumption, newComparisonPreviousPeriod, newComparisonOthers, newGreenEnergy, newCanGoBack, newLastSuccessPage);
    }

    /**
     * Returns null when lastSuccessPage is null, when the map has no entry for that page, or when
     * the entry is a UiState other than Data; otherwise it returns the Data's value.
     */
    public final ConsumptionDetail getConsumptionDetail() {
        ConsumptionDetail consumptionDetail = null;
        Integer num = this.lastSuccessPage;
        if (num != null) {
            Object entry = this.consumptionDetailMap.get(Integer.valueOf(num.intValue()));
            Data data = entry instanceof Data ? (Data) entry : null;
            if (data != null) {
                consumptionDetail = (ConsumptionDetail) data.getValue();
            }
        }
        return consumptionDetail;
    }

    // Groups the records by end time and returns the one with the earliest start in the selected group
    public final ConsumptionRecord getEarliestRecord() {
        ConsumptionRecord earliest = null;
        // With no selected index the result is null and the detail is never read.
        Integer num = this.selectedIndex;
        if (num != null) {
            int intValue = num.intValue();
            ConsumptionDetail consumptionDetail = getConsumptionDetail();
            VerticalGraph verticalGraph;
            Iterable records;
            // A missing detail leaves records null, and that null carries through every later step
            // to a null result.
            if (consumptionDetail == null || (verticalGraph = consumptionDetail.verticalGraph) == null) {
                records = null;
            } else {
                records = verticalGraph.records;
            }
            Map linkedHashMap;
            if (records == null) {
                linkedHashMap = null;
            } else {
                // A LinkedHashMap keeps end times in the order they first appear, so selectedIndex
                // counts distinct end times in record order, not in sorted time order.
                linkedHashMap = new LinkedHashMap();
                for (Object record : records) {
                    LocalDateTime end = ((ConsumptionRecord) record).end;
                    Object group = linkedHashMap.get(end);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(end, group);
                    }
                    ((List) group).add(record);
                }
            }
            Collection values;
            List groups;
            Iterable selectedGroup;
            if (linkedHashMap != null && (values = linkedHashMap.values()) != null && (groups = CollectionsKt.toList((Iterable) values)) != null) {
                // getOrNull yields null for an index below 0 or past the last group instead of
                // throwing.
                selectedGroup = (List) CollectionsKt.getOrNull(groups, intValue);
            } else {
                selectedGroup = null;
            }
            if (selectedGroup != null) {
                Object next = null;
                Iterator it = selectedGroup.iterator();
                if (it.hasNext()) {
                    next = it.next();
                    if (it.hasNext()) {
                        Comparable start = ((ConsumptionRecord) next).start;
                        do {
                            Object next2 = it.next();
                            Comparable start2 = ((ConsumptionRecord) next2).start;
                            // Only a strictly later start is replaced, so ties keep the first
                            // record. Example: A(start 09:00, end 10:00), B(08:00, 10:00),
                            // C(10:00, 11:00), D(08:00, 10:00) form groups [A, B, D] and [C];
                            // index 0 gives B, index 1 gives C, index 2 gives null.
                            if (start.compareTo(start2) > 0) {
                                next = next2;
                                start = start2;
                            }
                        } while (it.hasNext());
                    }
                }
                earliest = (ConsumptionRecord) next;
            }
        }
        return earliest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentMap)) {
            return false;
        }
        ContentMap contentMap = (ContentMap) other;
        // period and measurementUnit are compared by identity with ==, while the map and the
        // nullable fields go through Intrinsics.areEqual, which counts two nulls as equal.
        return this.currentPage == contentMap.currentPage && this.period == contentMap.period && this.measurementUnit == contentMap.measurementUnit && Intrinsics.areEqual(this.consumptionDetailMap, contentMap.consumptionDetailMap) && Intrinsics.areEqual(this.selectedIndex, contentMap.selectedIndex) && Intrinsics.areEqual(this.lastShownAverageConsumption, contentMap.lastShownAverageConsumption) && Intrinsics.areEqual(this.lastShownComparisonPreviousPeriod, contentMap.lastShownComparisonPreviousPeriod) && Intrinsics.areEqual(this.lastShownComparisonOthers, contentMap.lastShownComparisonOthers) && Intrinsics.areEqual(this.lastShownGreenEnergy, contentMap.lastShownGreenEnergy) && this.canGoBack == contentMap.canGoBack && Intrinsics.areEqual(this.lastSuccessPage, contentMap.lastSuccessPage);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for each nullable
        // field that is null.
        int hashCode = ((((((((Integer.hashCode(this.currentPage) * 31) + this.period.hashCode()) * 31) + this.measurementUnit.hashCode()) * 31) + this.consumptionDetailMap.hashCode()) * 31) + (this.selectedIndex == null ? 0 : this.selectedIndex.hashCode())) * 31;
        AverageConsumption averageConsumption = this.lastShownAverageConsumption;
        int hashCode2 = (hashCode + (averageConsumption == null ? 0 : averageConsumption.hashCode())) * 31;
        ComparisonWithTopEntry comparisonWithTopEntry = this.lastShownComparisonPreviousPeriod;
        int hashCode3 = (hashCode2 + (comparisonWithTopEntry == null ? 0 : comparisonWithTopEntry.hashCode())) * 31;
        ComparisonWithTopEntry comparisonWithTopEntry2 = this.lastShownComparisonOthers;
        int hashCode4 = (hashCode3 + (comparisonWithTopEntry2 == null ? 0 : comparisonWithTopEntry2.hashCode())) * 31;
        GreenEnergy greenEnergy = this.lastShownGreenEnergy;
        // addBooleanHash folds canGoBack into the running hash before lastSuccessPage is added
        // last.
        int e = ComposerUtilsKt.addBooleanHash(this.canGoBack, (hashCode4 + (greenEnergy == null ? 0 : greenEnergy.hashCode())) * 31, 31);
        Integer num = this.lastSuccessPage;
        return e + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContentMap(currentPage=" + this.currentPage + ", period=" + this.period + ", measurementUnit=" + this.measurementUnit + ", consumptionDetailMap=" + this.consumptionDetailMap + ", selectedIndex=" + this.selectedIndex + ", lastShownAverageConsumption=" + this.lastShownAverageConsumption + ", lastShownComparisonPreviousPeriod=" + this.lastShownComparisonPreviousPeriod + ", lastShownComparisonOthers=" + this.lastShownComparisonOthers + ", lastShownGreenEnergy=" + this.lastShownGreenEnergy + ", canGoBack=" + this.canGoBack + ", lastSuccessPage=" + this.lastSuccessPage + ")";
    }
}
