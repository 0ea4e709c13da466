/*
 * Lookup table from MeasurementUnit ordinal to a small case number.
 */
package displayoptions;

import dk.selvelix.sharedEntities.MeasurementUnit;

/**
 * Maps MeasurementUnit constants to switch case indices.
 */
public abstract class MeasurementUnitMapping {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit;

    static {
        // Sized to the enum's constant count. Each slot starts at 0, and 0 means no case. PRICE's
        // slot becomes 1 and KWH's becomes 2.
        int[] cases = new int[MeasurementUnit.values().length];
        // A missing constant raises NoSuchFieldError. Catching it leaves that slot at 0 instead of
        // failing class initialisation.
        try {
            cases[MeasurementUnit.PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[MeasurementUnit.KWH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$dk$selvelix$sharedEntities$MeasurementUnit = cases;
    }

    public MeasurementUnitMapping() {
    }
}
