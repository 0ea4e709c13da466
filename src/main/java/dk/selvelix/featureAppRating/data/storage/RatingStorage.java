/*
 * Reads and writes an AppRatingInfo in the preferences DataStore that RatingPreferenceKeys
 * provides for the held context. Writes go through PreferencesKt.edit as a suspending call, and
 * reads block the calling thread with runBlocking. The static converter maps one preferences
 * snapshot to an AppRatingInfo and fills in defaults for absent keys.
 */
package dk.selvelix.featureAppRating.data.storage;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import continuations.Continuation;

import coroutinebuilders.Builders;

import datastore.PreferencesSnapshot;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinbase.Unit;

import app.rating.state.AppRatingInfo;
import app.rating.state.RatingPreferenceKeys;

public final class RatingStorage {
    public final Context context;

    public RatingStorage(Context context) {
        this.context = context;
    }

    public final Object updateValue(AppRatingInfo appRatingInfo, Continuation continuation) {
        Object obj = PreferencesKt.edit(RatingPreferenceKeys.getDataStore(this.context), new RatingStorageUpdateValueClosure2(appRatingInfo), continuation);
        // Returning the suspended marker lets the caller resume later; otherwise the edit has
        // finished and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public final AppRatingInfo value() {
        // The calling thread waits until the coroutine completes, so a call on the main thread
        // stalls it for the whole read.
        return (AppRatingInfo) Builders.runBlocking(new RatingStorageValueClosure(this));
    }

    public static final AppRatingInfo value$fromPreferences(RatingStorage ratingStorage, PreferencesSnapshot preferences) {
        Long l = (Long) preferences.get(RatingPreferenceKeys.numberKey);
        // A missing number key reads as 0 rather than null.
        long longValue = 0;
        if (l != null) {
            longValue = l.longValue();
        }
        long number = longValue;
        Long timestamp = (Long) preferences.get(RatingPreferenceKeys.timestampKey);
        LocalDate atOffset = null;
        if (timestamp != null) {
            // Stored as epoch milliseconds, read back as a UTC date
            Instant ofEpochMilli = Instant.ofEpochMilli(timestamp.longValue());
            ZoneOffset utc = ZoneOffset.UTC;
            OffsetDateTime offsetDateTime = ofEpochMilli.atOffset(utc);
            // For example, 86400000 ms gives 1970-01-02, and 86399999 ms gives 1970-01-01.
            atOffset = offsetDateTime.toLocalDate();
        }
        // The text is null when its key is absent.
        String text = (String) preferences.get(RatingPreferenceKeys.textKey);
        return new AppRatingInfo(number, atOffset, text);
    }
}
