/*
 * Immutable value holding two ScreenConfiguration objects, one for the overview and one for
 * consumption. Equality, hashing and the string form are all derived from these two fields alone.
 * Two instances built from equal configurations therefore compare equal and hash alike.
 */
package displayoptions;

import app.settings.ScreenConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DisplayOptionsScreenData {

    @NotNull
    public final ScreenConfiguration overviewConfig;

    @NotNull
    public final ScreenConfiguration consumptionConfig;

    public DisplayOptionsScreenData(
            @NotNull ScreenConfiguration overviewConfig,
            @NotNull ScreenConfiguration consumptionConfig) {
        // Both configurations are checked before any field is assigned, so a null argument stops
        // construction and no partly filled object is created.
        Intrinsics.checkNotNullParameter(overviewConfig, "overviewConfig");
        Intrinsics.checkNotNullParameter(consumptionConfig, "consumptionConfig");
        this.overviewConfig = overviewConfig;
        this.consumptionConfig = consumptionConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayOptionsScreenData)) {
            return false;
        }
        DisplayOptionsScreenData other = (DisplayOptionsScreenData) o;
        return Intrinsics.areEqual(overviewConfig, other.overviewConfig) && Intrinsics.areEqual(consumptionConfig, other.consumptionConfig);
    }

    @Override
    public final int hashCode() {
        // The fields are combined as overview * 31 + consumption, wrapping on int overflow. For
        // example, hashes 2 and 5 give 67.
        return overviewConfig.hashCode() * 31 + consumptionConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayOptionsScreenData(overviewConfig=" + overviewConfig
                + ", consumptionConfig=" + consumptionConfig + ")";
    }
}
