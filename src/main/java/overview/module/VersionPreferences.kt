package overview.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.versionPreferences: DataStore<Preferences> by preferencesDataStore(name = "VERSION_PREFERENCES")

val versionNameKey = stringPreferencesKey("VERSION_NAME")
