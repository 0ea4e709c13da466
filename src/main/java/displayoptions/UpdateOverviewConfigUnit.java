/*
 * Action carrying a whole ScreenConfiguration. Two actions are equal exactly when their configs
 * are equal, and the hash is the config's own.
 */
package displayoptions;

import app.settings.ScreenConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Update overview config unit setting.
 */
public final class UpdateOverviewConfigUnit extends DisplayOptionsAction {

    @NotNull
    public final ScreenConfiguration config;

    public UpdateOverviewConfigUnit(@NotNull ScreenConfiguration config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null and other action types, so equals(null) is false.
        if (!(o instanceof UpdateOverviewConfigUnit)) {
            return false;
        }
        UpdateOverviewConfigUnit other = (UpdateOverviewConfigUnit) o;
        return Intrinsics.areEqual(config, other.config);
    }

    @Override
    public final int hashCode() {
        // Reusing the config's hash keeps equal actions hashing alike, because equality rests on
        // config.
        return config.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateOverviewConfigUnit(config=" + config + ")";
    }
}
