package dk.selvelix.featureAppRating.data.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.rating.state.AppRatingInfo
import app.rating.state.RatingPreferenceKeys

// Reads the stored rating state, falling back to an empty state when nothing is stored.
internal class RatingStorageValueClosure(
    private val storage: RatingStorage,
) : suspend (CoroutineScope) -> AppRatingInfo {

    override suspend fun invoke(scope: CoroutineScope): AppRatingInfo {
        // first() reads the current snapshot once. With no preferences stored, it falls back to a
        // count of 0 with no date or version.
        return RatingPreferenceKeys.dataStore(storage.context).data.first()
            ?.let { preferences -> storage.fromPreferences(preferences) }
            ?: AppRatingInfo(0L, null, null)
    }
}
