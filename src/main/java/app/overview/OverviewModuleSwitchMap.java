/*
 * Builds a lookup array that maps each RearrangeableOverviewModule ordinal to a fixed case number
 * from 1 to 5. The array is sized to the enum's value count at run time. A listed constant that
 * the enum lacks is skipped by catching NoSuchFieldError.
 */
package app.overview;

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule;

public abstract class OverviewModuleSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$settings$RearrangeableOverviewModule;

    static {
        // Ordinals with no listed constant stay 0, which none of the case numbers 1 to 5 uses.
        int[] ordinals = new int[RearrangeableOverviewModule.values().length];
        try {
            ordinals[RearrangeableOverviewModule.CURRENT_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RearrangeableOverviewModule.CHEAPEST_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RearrangeableOverviewModule.CONSUMPTION_BREAKDOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RearrangeableOverviewModule.GREEN_ENERGY_BREAKDOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RearrangeableOverviewModule.INSPIRATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$settings$RearrangeableOverviewModule = ordinals;
    }
}
