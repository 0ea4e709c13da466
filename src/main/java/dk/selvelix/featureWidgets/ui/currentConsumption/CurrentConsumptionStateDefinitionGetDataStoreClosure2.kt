/*
 * Returns the DataStore file for name under the context's datastore directory, exposed as a
 * function that returns Any?.
 */
package dk.selvelix.featureWidgets.ui.currentConsumption

import android.content.Context
import androidx.datastore.dataStoreFile

internal class CurrentConsumptionStateDefinitionGetDataStoreClosure2(
    val context: Context,
    val name: String,
) : () -> Any? {
    override fun invoke() = context.dataStoreFile(name)
}
