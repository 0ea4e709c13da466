/*
 * Deferred lookup that, when invoked, returns the DataStore file named by key under the given
 * context, typed only as Any.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import android.content.Context
import androidx.datastore.dataStoreFile

internal class CurrentElectricityPriceStateDefinitionGetDataStoreClosure2(
    private val context: Context,
    private val key: String
) : () -> Any {
    override fun invoke(): Any {
        return context.dataStoreFile(key)
    }
}
