/*
 * Reads the first snapshot of the version preferences store and wraps the stored version name in a
 * VersionInfo, returning null when the name key is absent.
 */
package dk.selvelix.coreStorage.data.modelStorage

import app.settings.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import overview.module.versionNameKey
import overview.module.versionPreferences

internal class VersionStorageValueClosure(
    private val storage: VersionStorage,
) : suspend (CoroutineScope) -> VersionInfo? {
    override suspend fun invoke(scope: CoroutineScope): VersionInfo? =
        storage.context.versionPreferences.data.first()?.get(versionNameKey)?.let {
            VersionInfo(it)
        }
}
