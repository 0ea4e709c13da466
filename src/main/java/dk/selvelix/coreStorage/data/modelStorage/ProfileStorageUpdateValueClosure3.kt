/*
 * Suspend edit callback that removes every key from the profile preferences.
 */
package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.MutablePreferences

internal class ProfileStorageUpdateValueClosure3 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.clear()
    }
}
