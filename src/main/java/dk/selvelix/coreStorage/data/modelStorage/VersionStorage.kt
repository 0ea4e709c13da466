/*
 * Exposes the saved app version as a blocking read, delegating the lookup to
 * VersionStorageValueClosure.
 */
package dk.selvelix.coreStorage.data.modelStorage

import android.content.Context
import app.settings.VersionInfo
import kotlinx.coroutines.runBlocking

class VersionStorage(
    internal val context: Context,
) {
    val value: VersionInfo?
        get() = runBlocking(block = VersionStorageValueClosure(this))
}
