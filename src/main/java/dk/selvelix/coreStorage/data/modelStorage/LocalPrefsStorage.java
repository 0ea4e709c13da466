package dk.selvelix.coreStorage.data.modelStorage;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import areas.DeliveryAreaCompanion;

import common.Unit;

import coroutines.Continuation;

import dk.selvelix.sharedEntities.DeliveryArea;

import flow.PreferencesFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mapping.MappedFlow;

import prefs.PreferenceKeys;

import scope.KoinRootScope;

import app.settings.LocalPrefs;

import snapshot.PreferencesSnapshot;

import utils.ComposeUtils;

public final class LocalPrefsStorage {
    // Storage for
    // Selected DeliveryArea
    // Values are stored in a data-store (with key/values)

    public final Context context;

    public LocalPrefsStorage(Context context) {
        this.context = context;
    }

    public final LocalPrefs getValue() {
        return (LocalPrefs) KoinRootScope.runBlocking(new LocalPrefsStorageValueClosure(this, null));
    }

    public final PreferencesFlow settingsFlow() {
        PreferencesFlow prefs = PreferenceKeys.dataStore(context).getData();
        return ComposeUtils.distinctUntilChanged(new MappedFlow(prefs, this, 2));
    }

    public final Object updateValue(LocalPrefs settings, Continuation continuation) {
        Object s = PreferencesKt.edit(PreferenceKeys.dataStore(context), new LocalPrefsStorageUpdateValueClosure2(settings, null), continuation);
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : Unit.INSTANCE;
    }

    public static final LocalPrefs fromPreferences(LocalPrefsStorage storage, PreferencesSnapshot preferences) {
        String areaValue = (String) preferences.get(PreferenceKeys.DELIVERY_AREA);
        DeliveryArea area = areaValue != null
                ? DeliveryAreaCompanion.fromValue(areaValue)
                : null;
        if (area == null) {
            area = DeliveryArea.DK1;
        }

        Boolean includeTax = (Boolean) preferences.get(PreferenceKeys.INCLUDE_TAX);
        boolean tax = includeTax != null ? includeTax : true;

        Boolean graphOnboardingShown = (Boolean) preferences.get(PreferenceKeys.GRAPH_ONBOARDING_SHOWN);
        boolean graphOnboardingShownValue = graphOnboardingShown != null ? graphOnboardingShown : false;

        Boolean priceGraphWithColor = (Boolean) preferences.get(PreferenceKeys.PRICE_GRAPH_WITH_COLOR);
        boolean priceGraphWithColorValue = priceGraphWithColor != null ? priceGraphWithColor : true;

        Boolean priceGraphFixedHeight = (Boolean) preferences.get(PreferenceKeys.PRICE_GRAPH_FIXED_HEIGHT);
        boolean priceGraphFixedHeightValue = priceGraphFixedHeight != null ? priceGraphFixedHeight : true;

        Boolean loginPromoDismissed = (Boolean) preferences.get(PreferenceKeys.LOGIN_PROMO_DISMISSED);
        boolean loginPromoDismissedValue = loginPromoDismissed != null ? loginPromoDismissed : false;

        return new LocalPrefs(
                area,
                tax,
                graphOnboardingShownValue,
                priceGraphWithColorValue,
                priceGraphFixedHeightValue,
                loginPromoDismissedValue
        );
    }
}
