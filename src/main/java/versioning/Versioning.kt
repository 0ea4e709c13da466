package versioning

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.versionDataStore: DataStore<Preferences> by preferencesDataStore(name = "WHATS_NEW_VERSION")

val lastVersionCodeKey = longPreferencesKey("LAST_VERSION_CODE")

/** How the installed version compares with the one the app last ran as. */
enum class VersionResult {
    NEW_INSTALL,
    UNCHANGED,
    UPDATED,
}
