/*
 * Immutable value holding everything the breakdown screen shows: the selected unit, the range of
 * dates data is available for, up to two compared dates with their total texts, the graph rows and
 * the highlights. The constructor checks only unit, availableFrom and availableTo for null.
 * firstDate and secondDate may be null, and hashCode allows for that. copy$default builds a
 * changed instance from an existing one, while equals, hashCode and toString compare, hash and
 * print all nine fields.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;
import dk.selvelix.sharedEntities.MeasurementUnit;

import java.time.LocalDate;
import java.util.List;

public final class ConsumptionBreakdownScreenData {
    public final LocalDate availableFrom;
    public final LocalDate availableTo;
    public final LocalDate firstDate;
    public final String firstTotal;
    public final List<GraphItem> graphData;
    public final List<Highlight> highLights;
    public final MeasurementUnit unit;
    public final LocalDate secondDate;
    public final String secondTotal;

    public ConsumptionBreakdownScreenData(MeasurementUnit unit, LocalDate availableFrom, LocalDate availableTo, LocalDate firstDate, LocalDate secondDate, String firstTotal, String secondTotal, List<GraphItem> graphData, List<Highlight> highLights) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(availableFrom, "availableFrom");
        Intrinsics.checkNotNullParameter(availableTo, "availableTo");
        this.unit = unit;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.firstTotal = firstTotal;
        this.secondTotal = secondTotal;
        this.graphData = graphData;
        this.highLights = highLights;
    }

    /**
     * Builds a new instance from data, choosing each field by one bit of i: a set bit keeps data's
     * value and a clear bit takes the argument. Only unit (1), firstDate (8) and secondDate (16)
     * have arguments. For example i = 510 clears only bit 1, so the result is data with its unit
     * replaced by newUnit. i = 487 clears bits 8 and 16, so it replaces both dates.
     */
    public static ConsumptionBreakdownScreenData copy$default(ConsumptionBreakdownScreenData data, MeasurementUnit newUnit, LocalDate newFirstDate, LocalDate newSecondDate, int i) {
        MeasurementUnit unit = (i & 1) != 0 ? data.unit : newUnit;
        LocalDate availableFrom = (i & 2) != 0 ? data.availableFrom : null;
        LocalDate availableTo = (i & 4) != 0 ? data.availableTo : null;
        LocalDate firstDate = (i & 8) != 0 ? data.firstDate : newFirstDate;
        LocalDate secondDate = (i & 16) != 0 ? data.secondDate : newSecondDate;
        String firstTotal = (i & 32) != 0 ? data.firstTotal : null;
        String secondTotal = (i & 64) != 0 ? data.secondTotal : null;
        List graphData = (i & 128) != 0 ? data.graphData : null;
        List highLights = (i & 256) != 0 ? data.highLights : null;
        data.getClass();
        // The result's fields are checked before construction, so a missing value fails here with
        // the field's name rather than inside the new object.
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(availableFrom, "availableFrom");
        Intrinsics.checkNotNullParameter(availableTo, "availableTo");
        Intrinsics.checkNotNullParameter(firstTotal, "firstTotal");
        Intrinsics.checkNotNullParameter(secondTotal, "secondTotal");
        Intrinsics.checkNotNullParameter(graphData, "graphData");
        Intrinsics.checkNotNullParameter(highLights, "highLights");
        return new ConsumptionBreakdownScreenData(unit, availableFrom, availableTo, firstDate, secondDate, firstTotal, secondTotal, graphData, highLights);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumptionBreakdownScreenData)) {
            return false;
        }
        ConsumptionBreakdownScreenData other = (ConsumptionBreakdownScreenData) obj;
        // The unit is compared by reference, not with equals; every other field goes through
        // areEqual, which counts two nulls as equal.
        if (this.unit != other.unit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableFrom, other.availableFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableTo, other.availableTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstDate, other.firstDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondDate, other.secondDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstTotal, other.firstTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondTotal, other.secondTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphData, other.graphData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highLights, other.highLights)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in as h = h * 31 + field, starting from unit: ((unit * 31 +
        // availableFrom) * 31 + availableTo) * 31 + firstDate, and so on up to highLights. A null
        // firstDate or secondDate adds 0.
        int fromHash = this.availableFrom.hashCode();
        int toHash = (this.availableTo.hashCode() + ((this.unit.hashCode() * 31) + fromHash) * 31) * 31;
        LocalDate first = this.firstDate;
        int firstHash = (toHash + (first == null ? 0 : first.hashCode())) * 31;
        LocalDate second = this.secondDate;
        return this.highLights.hashCode() + ((((firstHash + (second != null ? second.hashCode() : 0)) * 31 + this.firstTotal.hashCode()) * 31 + this.secondTotal.hashCode()) * 31 + this.graphData.hashCode()) * 31;
    }

    public final String toString() {
        // Prints all nine fields in the same order that equals and hashCode use them.
        StringBuilder sb = new StringBuilder("ConsumptionBreakdownScreenData(unit=");
        sb.append(this.unit);
        sb.append(", availableFrom=");
        sb.append(this.availableFrom);
        sb.append(", availableTo=");
        sb.append(this.availableTo);
        sb.append(", firstDate=");
        sb.append(this.firstDate);
        sb.append(", secondDate=");
        sb.append(this.secondDate);
        sb.append(", firstTotal=");
        sb.append(this.firstTotal);
        sb.append(", secondTotal=");
        sb.append(this.secondTotal);
        sb.append(", graphData=");
        sb.append(this.graphData);
        sb.append(", highLights=");
        return sb.append(this.highLights).append(")").toString();
    }
}
