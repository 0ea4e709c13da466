/*
 * Describes one point of a price series: a timestamp, a required type, a float value, an optional
 * intensity state, a breakdown and an optional prediction. Equality checks each field, using
 * reference comparison for type and state and Float.compare for value. hashCode folds the same
 * fields in the same order.
 */
package app.pricing;

import dk.selvelix.featurePrice.domain.entity.PriceDetails$Breakdown;
import dk.selvelix.featurePrice.domain.entity.PriceDetails$Value$Type;
import dk.selvelix.sharedEntities.Intensity;

import ui.ComposerUtilsKt;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Value {
    public final PriceDetails$Breakdown breakdown;
    public final Prediction prediction;
    public final Intensity state;
    public final LocalDateTime timestamp;
    public final PriceDetails$Value$Type type;
    public final float value;

    /**
     * The intensity argument is stored in the state field, and only type is null-checked here.
     */
    public Value(LocalDateTime timestamp, PriceDetails$Value$Type type, float value, Intensity intensity, PriceDetails$Breakdown breakdown, Prediction prediction) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.timestamp = timestamp;
        this.type = type;
        this.value = value;
        this.state = intensity;
        this.breakdown = breakdown;
        this.prediction = prediction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Value)) {
            return false;
        }
        Value value = (Value) other;
        if (!Intrinsics.areEqual(this.timestamp, value.timestamp)) {
            return false;
        }
        if (this.type != value.type) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as differing from -0.0f, unlike ==.
        if (Float.compare(this.value, value.value) != 0) {
            return false;
        }
        if (this.state != value.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breakdown, value.breakdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prediction, value.prediction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp hash times 31, plus the type hash, times 31, is passed with multiplier 31
        // to ComposerUtilsKt.hashFloat for the value. Intensity (0 if null), breakdown and
        // prediction (0 if null) then follow with the same add-and-multiply-by-31 pattern, and
        // timestamp and breakdown are hashed without a null check.
        int valueHash = ComposerUtilsKt.hashFloat(this.value, (this.type.hashCode() + (this.timestamp.hashCode() * 31)) * 31, 31);
        Intensity intensity = this.state;
        int breakdownHash = (this.breakdown.hashCode() + ((valueHash + (intensity == null ? 0 : intensity.hashCode())) * 31)) * 31;
        Prediction prediction = this.prediction;
        return breakdownHash + (prediction != null ? prediction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Value(timestamp=" + this.timestamp + ", type=" + this.type + ", value=" + this.value + ", state=" + this.state + ", breakdown=" + this.breakdown + ", prediction=" + this.prediction + ")";
    }
}
