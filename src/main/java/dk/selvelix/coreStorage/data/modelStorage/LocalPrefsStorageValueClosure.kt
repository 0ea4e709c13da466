/*
 * Suspend callback that takes the first snapshot emitted by the local-prefs DataStore and turns it
 * into LocalPrefs. A store with no keys yields fixed defaults; otherwise decoding is handed to
 * LocalPrefsStorage.fromPreferences.
 */
package dk.selvelix.coreStorage.data.modelStorage

import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import preferences.localPrefsDataStore
import app.settings.LocalPrefs

internal class LocalPrefsStorageValueClosure(
    private val storage: LocalPrefsStorage
) : suspend (CoroutineScope) -> LocalPrefs {
    override suspend fun invoke(scope: CoroutineScope): LocalPrefs = storage.context
        .localPrefsDataStore
        .data
        .first()
        .let { prefs ->
            if (prefs.asMap().isEmpty()) {
                // Defaults are delivery area DK1, then the five boolean arguments true, false,
                // true, true, false in constructor order.
                LocalPrefs(
                    DeliveryArea.DK1,
                    true,
                    false,
                    true,
                    true,
                    false,
                )
            } else {
                LocalPrefsStorage.fromPreferences(storage, prefs)
            }
        }
}
