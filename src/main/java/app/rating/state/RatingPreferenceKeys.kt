package app.rating.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.ratingDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_rating")

/** The keys of the app-rating state in its DataStore. */
object RatingPreferenceKeys {
    val EVENTS_COUNT = longPreferencesKey("events_count")
    val LAST_SHOWN_DATE = longPreferencesKey("last_shown_date")
    val LAST_SHOWN_VERSION_NAME = stringPreferencesKey("last_shown_version_name")

    fun dataStore(context: Context): DataStore<Preferences> = context.ratingDataStore
}
