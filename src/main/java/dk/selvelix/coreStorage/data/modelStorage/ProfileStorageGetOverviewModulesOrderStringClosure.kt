/*
 * Maps an overview module to its stringValue; it serves as the join transform when the module
 * order is saved.
 */
package dk.selvelix.coreStorage.data.modelStorage

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule

internal object ProfileStorageGetOverviewModulesOrderStringClosure : (RearrangeableOverviewModule) -> String {
    override fun invoke(module: RearrangeableOverviewModule): String = module.stringValue
}
