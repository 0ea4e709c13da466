/*
 * Fills a table sized to the MeasurementUnit constants once, when the class loads, giving KWH 1,
 * PRICE 2 and every other ordinal 0.
 */
package app.units;

import dk.selvelix.sharedEntities.MeasurementUnit;

public abstract class MeasurementUnitMapping {
    // Maps each MeasurementUnit ordinal to its switch case index.
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit;

    static {
        int[] mapping = new int[MeasurementUnit.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, which leaves that
        // slot at 0.
        try {
            mapping[MeasurementUnit.KWH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeasurementUnit.PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit = mapping;
    }
}
