package dk.selvelix.featureAppRating.data.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.rating.state.AppRatingInfo
import app.rating.state.RatingPreferenceKeys
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking

/** The app-rating state (events counted, when and in which version the prompt was last shown) in a DataStore. */
class RatingStorage(val context: Context) {

    suspend fun updateValue(appRatingInfo: AppRatingInfo) {
        RatingPreferenceKeys.dataStore(context).edit(RatingStorageUpdateValueClosure2(appRatingInfo))
    }

    fun value(): AppRatingInfo = runBlocking(block = RatingStorageValueClosure(this))

    fun fromPreferences(preferences: Preferences): AppRatingInfo = AppRatingInfo(
        preferences[RatingPreferenceKeys.EVENTS_COUNT] ?: 0L,
        // Stored as epoch milliseconds, read back as a UTC date
        preferences[RatingPreferenceKeys.LAST_SHOWN_DATE]?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate() },
        preferences[RatingPreferenceKeys.LAST_SHOWN_VERSION_NAME],
    )
}
