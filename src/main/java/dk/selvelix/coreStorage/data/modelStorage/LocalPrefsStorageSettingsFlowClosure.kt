package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.Preferences
import app.settings.LocalPrefs

// Maps each stored snapshot to the local preferences.
internal class LocalPrefsStorageSettingsFlowClosure(
    private val storage: LocalPrefsStorage
) : suspend (Preferences) -> LocalPrefs {
    override suspend fun invoke(preferences: Preferences): LocalPrefs = LocalPrefsStorage.fromPreferences(storage, preferences)
}
