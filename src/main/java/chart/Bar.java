/*
 * Immutable value for one chart bar: a measured value and a forecast, a label and notes, fill
 * colors for selected, unselected and forecast states, and optional strokes with their colors. The
 * constructor reads a bit mask in the style of Kotlin default arguments, so BarUtils.createBars
 * can pass only a label and let every other field fall back to zero, an IconTints default, an
 * empty list or null. Colors are raw long values that are compared and printed through IconTints.
 * equals, hashCode and toString walk all thirteen fields in the same order.
 */
package chart;

import colors.IconTints;

import drawing.Stroke;

import hashing.ComposerUtilsKt;

import helpers.HashHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import checks.Intrinsics;

public final class Bar {
    /**
     * Read by BarUtils.forecastBarColors: a selected bar whose value is above zero takes
     * forecastedCoSelectedColor instead of forecastedSelectedColor.
     */
    public final float value;
    public final float forecast;
    /**
     * Target in BarUtils.barColors when nothing is selected or this bar is the selected one;
     * unselectedColor is used for every other bar.
     */
    public final long color;
    public final long unselectedColor;
    public final long forecastedColor;
    /**
     * Used by BarUtils.forecastBarColors for every bar when nothing is selected, and for the
     * selected bar when its value is above zero.
     */
    public final long forecastedCoSelectedColor;
    public final long forecastedSelectedColor;
    public final String label;
    public final List notes;
    public final Stroke barStroke;
    public final long barStrokeColor;
    public final Stroke forecastedBarStroke;
    public final long forecastedBarStrokeColor;

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public Bar(float initialValue, float initialForecast, long initialColor, long initialUnselectedColor,
               long initialForecastedColor, long initialForecastedSelectedColor, String label, ArrayList noteList,
               Stroke stroke, long strokeColor, long coSelectedColor, int defaultsMask) {

        // Bits 2 to 32 cover the forecast and the four fill colors in argument order, and bit 1
        // for value is read further down. For example, 8127 is every flag from 1 to 4096 except
        // 64, so only the label argument survives.
        float forecast = (defaultsMask & 2) != 0 ? 0.0f : initialForecast;
        long color = (defaultsMask & 4) != 0 ? IconTints.DEFAULT : initialColor;
        long unselectedColor = (defaultsMask & 8) != 0 ? IconTints.DEFAULT : initialUnselectedColor;
        long forecastedColor = (defaultsMask & 16) != 0 ? IconTints.DEFAULT : initialForecastedColor;
        // initialForecastedSelectedColor feeds forecastedSelectedColor, while the coSelectedColor
        // argument feeds forecastedCoSelectedColor under bit 4096.
        long forecastedSelectedColor = (defaultsMask & 32) != 0 ? IconTints.DEFAULT : initialForecastedSelectedColor;

        // The label parameter is reassigned in place, so the null check below sees the defaulted
        // value: with bit 64 set, a null label becomes "".
        label = (defaultsMask & 64) != 0 ? "" : label;
        List notes = (defaultsMask & 128) != 0 ? EmptyList.INSTANCE : noteList;

        Stroke barStroke = (defaultsMask & 256) != 0 ? null : stroke;
        long barStrokeColor = (defaultsMask & 512) != 0 ? IconTints.DEFAULT_STROKE : strokeColor;

        // No argument feeds the forecast stroke, so it is always null. Its color is DEFAULT_STROKE
        // when bit 2048 is set and 0 otherwise.
        Stroke forecastedBarStroke = null;
        long forecastedBarStrokeColor = (defaultsMask & 2048) != 0 ? IconTints.DEFAULT_STROKE : 0L;
        long forecastedCoSelectedColor = (defaultsMask & 4096) != 0 ? IconTints.DEFAULT : coSelectedColor;

        // These checks run after defaulting, and they cover only label and notes; the strokes may
        // stay null.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(notes, "notes");

        this.value = (defaultsMask & 1) != 0 ? 0.0f : initialValue;

        this.forecast = forecast;
        this.color = color;
        this.unselectedColor = unselectedColor;
        this.forecastedColor = forecastedColor;
        this.forecastedSelectedColor = forecastedSelectedColor;
        this.label = label;
        this.notes = notes;
        this.barStroke = barStroke;
        this.barStrokeColor = barStrokeColor;
        this.forecastedBarStroke = forecastedBarStroke;
        this.forecastedBarStrokeColor = forecastedBarStrokeColor;
        this.forecastedCoSelectedColor = forecastedCoSelectedColor;

        String result = BarUtils.numberFormat.format(Float.valueOf(this.value));
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bar)) {
            return false;
        }
        Bar bar = (Bar) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.value, bar.value) != 0) {
            return false;
        }
        if (Float.compare(this.forecast, bar.forecast) != 0) {
            return false;
        }
        // Colors are compared as raw longs through IconTints; label, notes and strokes below go
        // through Intrinsics.areEqual instead.
        if (!IconTints.valueEquals(this.color, bar.color)) {
            return false;
        }
        if (!IconTints.valueEquals(this.unselectedColor, bar.unselectedColor)) {
            return false;
        }
        if (!IconTints.valueEquals(this.forecastedColor, bar.forecastedColor)) {
            return false;
        }
        if (!IconTints.valueEquals(this.forecastedSelectedColor, bar.forecastedSelectedColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, bar.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, bar.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barStroke, bar.barStroke)) {
            return false;
        }
        if (!IconTints.valueEquals(this.barStrokeColor, bar.barStrokeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forecastedBarStroke, bar.forecastedBarStroke)) {
            return false;
        }
        if (!IconTints.valueEquals(this.forecastedBarStrokeColor, bar.forecastedBarStrokeColor)) {
            return false;
        }
        return IconTints.valueEquals(this.forecastedCoSelectedColor, bar.forecastedCoSelectedColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the value times 31. Each further field is then folded in, in the
        // same order as equals, by passing the running total and 31 to a mix helper.
        int forecastHash = ComposerUtilsKt.mixFloat(this.forecast, Float.hashCode(this.value) * 31, 31);
        int stability = IconTints.stability;
        int colorHash = ComposerUtilsKt.mixLong(this.color, forecastHash, 31);
        int unselectedHash = ComposerUtilsKt.mixLong(this.unselectedColor, colorHash, 31);
        int forecastedHash = ComposerUtilsKt.mixLong(this.forecastedColor, unselectedHash, 31);
        int forecastedSelectedHash = ComposerUtilsKt.mixLong(this.forecastedSelectedColor, forecastedHash, 31);
        int labelHash = HashHelper.mixString(this.label, forecastedSelectedHash, 31);
        int notesHash = HashHelper.mixValue(this.notes, labelHash, 31);
        Stroke stroke = this.barStroke;
        // Strokes are folded in inline: a null stroke adds 0, and the sum is then multiplied by
        // 31.
        int strokeHash = (notesHash + (stroke == null ? 0 : stroke.hashCode())) * 31;
        int strokeColorHash = ComposerUtilsKt.mixLong(this.barStrokeColor, strokeHash, 31);
        Stroke forecastedStroke = this.forecastedBarStroke;
        int forecastedStrokeHash = (strokeColorHash + (forecastedStroke != null ? forecastedStroke.hashCode() : 0)) * 31;
        int forecastedStrokeColorHash = ComposerUtilsKt.mixLong(this.forecastedBarStrokeColor, forecastedStrokeHash, 31);
        // The last field is added without a further multiply, which ends the chain.
        return Long.hashCode(this.forecastedCoSelectedColor) + forecastedStrokeColorHash;
    }

    @Override
    public final String toString() {
        // Each color long becomes text through IconTints.describe instead of being printed as a
        // raw number.
        String colorText = IconTints.describe(this.color);
        String unselectedColorText = IconTints.describe(this.unselectedColor);
        String forecastedColorText = IconTints.describe(this.forecastedColor);
        String forecastedSelectedColorText = IconTints.describe(this.forecastedSelectedColor);
        String barStrokeColorText = IconTints.describe(this.barStrokeColor);
        String forecastedBarStrokeColorText = IconTints.describe(this.forecastedBarStrokeColor);
        String forecastedCoSelectedColorText = IconTints.describe(this.forecastedCoSelectedColor);
        StringBuilder builder = new StringBuilder("Bar(value=");
        builder.append(this.value);
        builder.append(", forecast=");
        builder.append(this.forecast);
        builder.append(", color=");
        builder.append(colorText);
        builder.append(", unselectedColor=");
        builder.append(unselectedColorText);
        builder.append(", forecastedColor=");
        builder.append(forecastedColorText);
        builder.append(", forecastedSelectedColor=");
        builder.append(forecastedSelectedColorText);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", barStroke=");
        builder.append(this.barStroke);
        builder.append(", barStrokeColor=");
        builder.append(barStrokeColorText);
        builder.append(", forecastedBarStroke=");
        builder.append(this.forecastedBarStroke);
        builder.append(", forecastedBarStrokeColor=");
        builder.append(forecastedBarStrokeColorText);
        builder.append(", forecastedCoSelectedColor=");
        // The helper appends the last color text and the closing parenthesis, then returns the
        // finished string.
        return HashHelper.appendAndBuild(builder, forecastedCoSelectedColorText, ")");
    }
}
