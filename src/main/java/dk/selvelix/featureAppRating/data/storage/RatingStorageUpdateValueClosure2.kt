/*
 * Acts as a suspend edit block over MutablePreferences, and a null state leaves every key
 * untouched.
 */
package dk.selvelix.featureAppRating.data.storage

import androidx.datastore.preferences.core.MutablePreferences
import app.rating.state.AppRatingInfo
import app.rating.state.RatingPreferenceKeys
import java.time.ZoneOffset

// Writes the given rating state into the preferences being edited; the date is stored as UTC epoch millis.
internal class RatingStorageUpdateValueClosure2(
    private val ratingState: AppRatingInfo?,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        if (ratingState != null) {
            preferences.set(key = RatingPreferenceKeys.EVENTS_COUNT, value = ratingState.eventsCount)
            // A null date or version name skips its key, so any value stored earlier for it stays
            // and is not cleared.
            ratingState.lastShownDate?.let {
                // For example, 1970-01-02 is stored as 86400000.
                preferences.set(
                    key = RatingPreferenceKeys.LAST_SHOWN_DATE,
                    value = it.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                )
            }
            ratingState.lastShownVersionName?.let {
                preferences.set(key = RatingPreferenceKeys.LAST_SHOWN_VERSION_NAME, value = it)
            }
        }
    }
}
