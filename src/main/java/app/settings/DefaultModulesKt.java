/*
 * Builds the default overview module order: five RearrangeableOverviewModule constants passed to
 * c_2.c0, current price first and inspiration last.
 */
package app.settings;

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule;

import java.util.List;

import qm.c_2;

public final class DefaultModulesKt {
    public static List defaultModules() {
        // Entries are listed in the intended default order, so changing the array changes the
        // default.
        return c_2.c0(
            new RearrangeableOverviewModule[]{
                RearrangeableOverviewModule.CURRENT_PRICE,
                RearrangeableOverviewModule.CHEAPEST_TIME,
                RearrangeableOverviewModule.CONSUMPTION_BREAKDOWN,
                RearrangeableOverviewModule.GREEN_ENERGY_BREAKDOWN,
                RearrangeableOverviewModule.INSPIRATION
            }
        );
    }
}
