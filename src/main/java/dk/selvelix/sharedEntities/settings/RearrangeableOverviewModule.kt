package dk.selvelix.sharedEntities.settings

/**
 * Overview modules that can be rearranged.
 *
 * @param stringValue string form of the module
 */
enum class RearrangeableOverviewModule(val stringValue: String) {
    CURRENT_PRICE("current_price"),
    CHEAPEST_TIME("cheapest"),
    CONSUMPTION_BREAKDOWN("breakdown"),
    GREEN_ENERGY_BREAKDOWN("green_energy_breakdown"),
    INSPIRATION("inspiration");

    companion object {
        /**
         * The default order is declaration order, so reordering the constants changes the default
         * layout.
         */
        fun defaultModules(): List<RearrangeableOverviewModule> = entries.toList()
    }
}
