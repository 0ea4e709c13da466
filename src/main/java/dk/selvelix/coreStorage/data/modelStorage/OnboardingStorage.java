/*
 * Stores onboarding info in its own preferences data store, separate from the local settings
 * store. getValue blocks the caller on a coroutine closure to obtain it, and updateValue edits the
 * store as a suspending call. fromPreferences reads the graph-shown flag from a snapshot.
 */
package dk.selvelix.coreStorage.data.modelStorage;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import preferences.LocalPrefsKeysKt;

import app.settings.OnboardingInfo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class OnboardingStorage {
    public final Context context;

    public OnboardingStorage(Context context) {
        this.context = context;
    }

    public final OnboardingInfo getValue() throws InterruptedException {
        return (OnboardingInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnboardingStorageValueClosure(this));
    }

    public final Object updateValue(OnboardingInfo onboardingInfo, Continuation continuation) {
        DataStore dataStore = LocalPrefsKeysKt.getOnboardingDataStore(context);
        Object s = PreferencesKt.edit(
                dataStore,
                new OnboardingStorageUpdateValueClosure2(onboardingInfo),
                continuation
        );
        // Returns the COROUTINE_SUSPENDED marker while the edit is pending, otherwise Unit, as
        // suspending Kotlin callers expect.
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : Unit.INSTANCE;
    }

    public static final OnboardingInfo fromPreferences(OnboardingStorage storage, Preferences snapshot) {
        Boolean graphOnboardingShown = (Boolean) snapshot.get(LocalPrefsKeysKt.getOnboardingGraphShownKey());
        // An absent flag maps to false, the same as a stored false.
        return graphOnboardingShown != null
                ? new OnboardingInfo(graphOnboardingShown.booleanValue())
                : new OnboardingInfo(false);
    }
}
