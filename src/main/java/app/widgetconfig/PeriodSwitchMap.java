/*
 * Maps each Period ordinal to a fixed case number, DAY 1 through YEAR 5, for switch statements
 * over Period. A constant missing at run time is skipped and leaves 0 at its ordinal.
 */
package app.widgetconfig;

import dk.selvelix.sharedEntities.Period;

public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$Period;

    static {
        int[] ordinals = new int[Period.values().length];
        try {
            ordinals[Period.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.QUARTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Period.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$Period = ordinals;
    }
}
