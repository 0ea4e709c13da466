package dk.selvelix.coreStorage.data.modelStorage;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import common.Unit;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import prefs.OnboardingPreferences;

import scope.KoinRootScope;

import app.settings.OnboardingInfo;

import snapshot.PreferencesSnapshot;

import store.DataStore;

public final class OnboardingStorage {
    public final Context context;

    public OnboardingStorage(Context context) {
        this.context = context;
    }

    public final OnboardingInfo getValue() {
        return (OnboardingInfo) KoinRootScope.runBlocking(new OnboardingStorageValueClosure(this, null));
    }

    public final Object updateValue(OnboardingInfo onboardingInfo, Continuation continuation) {
        DataStore dataStore = (DataStore) OnboardingPreferences.dataStoreDelegate.getValue(context, OnboardingPreferences.delegatedProperties[0]);
        Object s = PreferencesKt.edit(
                dataStore,
                new OnboardingStorageUpdateValueClosure2(onboardingInfo, null),
                continuation
        );
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : Unit.INSTANCE;
    }

    public static final OnboardingInfo fromPreferences(OnboardingStorage storage, PreferencesSnapshot snapshot) {
        Boolean graphOnboardingShown = (Boolean) snapshot.get(OnboardingPreferences.GRAPH_ONBOARDING_SHOWN);
        return graphOnboardingShown != null
                ? new OnboardingInfo(graphOnboardingShown.booleanValue())
                : new OnboardingInfo(false);
    }
}
