/*
 * Maps each MeasurementUnit ordinal to a case number: PRICE to 1, KWH to 2, and every other
 * constant to 0.
 */
package header;

import dk.selvelix.sharedEntities.MeasurementUnit;

/** Ordinal lookup table for switches over [MeasurementUnit]. */
public abstract class MeasurementUnitSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit;

    static {
        int[] map = new int[MeasurementUnit.values().length];
        // Each store is guarded, so a constant absent at run time leaves its slot 0 instead of
        // failing class initialisation.
        try {
            map[MeasurementUnit.PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MeasurementUnit.KWH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit = map;
    }
}
