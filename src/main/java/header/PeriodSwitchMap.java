/*
 * Maps Period ordinals to case numbers 1 through 5 in the order DAY, WEEK, MONTH, QUARTER, YEAR;
 * any other constant keeps 0.
 */
package header;

import dk.selvelix.sharedEntities.Period;

/** Ordinal lookup table for switches over [Period]. */
public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$Period;

    static {
        // The array is sized by the current constant count, so every ordinal indexes safely; for
        // example, if WEEK has ordinal 1, map[1] is 2.
        int[] map = new int[Period.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so the remaining entries
        // still load.
        try {
            map[Period.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.QUARTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$Period = map;
    }
}
