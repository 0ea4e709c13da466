/*
 * Keeps the entries of RearrangeableOverviewModule, built once from values() when the class loads.
 * The class is abstract and cannot be instantiated.
 */
package overview.module;

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class OverviewModules {
    public static final EnumEntries<RearrangeableOverviewModule> $ENTRIES = EnumEntriesKt.enumEntries(RearrangeableOverviewModule.values());
}
