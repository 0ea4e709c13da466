/*
 * Supplies the file behind a DataStore: invoke resolves fileKey through Context.dataStoreFile,
 * under the app's datastore directory.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

internal class ElectricityPriceStateDefinitionGetDataStoreClosure2(
    val context: Context,
    val fileKey: String,
) : () -> File {
    override fun invoke(): File {
        return context.dataStoreFile(fileKey)
    }
}
