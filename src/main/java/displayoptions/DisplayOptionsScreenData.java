package displayoptions;

import app.settings.ScreenConfiguration;

import nk.c_2;

import org.jetbrains.annotations.NotNull;

public final class DisplayOptionsScreenData {

    @NotNull
    public final ScreenConfiguration overviewConfig;

    @NotNull
    public final ScreenConfiguration consumptionConfig;

    public DisplayOptionsScreenData(
            @NotNull ScreenConfiguration overviewConfig,
            @NotNull ScreenConfiguration consumptionConfig) {
        c_2.j(overviewConfig, "overviewConfig");
        c_2.j(consumptionConfig, "consumptionConfig");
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
        return c_2.e(overviewConfig, other.overviewConfig) && c_2.e(consumptionConfig, other.consumptionConfig);
    }

    @Override
    public final int hashCode() {
        return overviewConfig.hashCode() * 31 + consumptionConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayOptionsScreenData(overviewConfig=" + overviewConfig
                + ", consumptionConfig=" + consumptionConfig + ")";
    }
}
