/*
 * Immutable value describing a vertical grade drawing: a drawable resource id, a grade
 * configuration and two flags. The only constructor takes just the resource id and the
 * configuration. It always sets circleWithShadow to false and isFixedCircleSize to true, so
 * instances built through it differ only in resId and config. equals, hashCode and toString each
 * cover all four fields.
 */
package jalvodex;

import androidx.annotation.DrawableRes;

import dk.selvelix.sharedUi.colorfulGrade.JalvoDexConfiguration;

import g0.b_2;

import nk.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * @param resId             The vertical resource asset.
 * @param circleWithShadow  Should the circle representing the grade be drawn with a shadow?
 * @param config            Config providing the grades.
 * @param isFixedCircleSize Whether the circle has a fixed size.
 */
public final class ColorfulGradeVerticalModel {
    @DrawableRes
    public final int resId;

    public final boolean circleWithShadow;

    public final JalvoDexConfiguration config;

    public final boolean isFixedCircleSize;

    /**
     * The flags are fixed here rather than passed in. Two models with the same resId and config
     * are therefore always equal.
     */
    public ColorfulGradeVerticalModel(@DrawableRes int resId, @NotNull JalvoDexConfiguration config) {
        c_2.j(config, "config");
        this.resId = resId;
        this.circleWithShadow = false;
        this.config = config;
        this.isFixedCircleSize = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorfulGradeVerticalModel)) {
            return false;
        }
        ColorfulGradeVerticalModel other = (ColorfulGradeVerticalModel) o;
        // config is a JalvoDexConfiguration enum constant, and each constant is a single instance,
        // so the reference comparison == matches value equality.
        return resId == other.resId
                && circleWithShadow == other.circleWithShadow
                && config == other.config
                && isFixedCircleSize == other.isFixedCircleSize;
    }

    @Override
    public final int hashCode() {
        int result = b_2.e(circleWithShadow, Integer.hashCode(resId) * 31, 31);
        // The config hash and the final flag's hash are folded in after the first step's result,
        // each stage multiplied by 31, so the field order affects the value.
        result = (config.hashCode() + result) * 31;
        return Boolean.hashCode(isFixedCircleSize) + result;
    }

    @Override
    public final String toString() {
        return "ColorfulGradeVerticalModel(resId=" + resId + ", circleWithShadow=" + circleWithShadow
                + ", config=" + config + ", isFixedCircleSize=" + isFixedCircleSize + ")";
    }
}
