/*
 * Reads and writes a group of local app settings kept in a key/value preferences data store taken
 * from the context. getValue blocks the caller on a coroutine closure. settingsFlow maps each
 * emission of the store's data into settings and passes on only values that differ from the
 * previous one. updateValue writes settings as a suspending edit, and fromPreferences builds a
 * LocalPrefs from one raw snapshot with a fixed default for each absent key.
 */
package dk.selvelix.coreStorage.data.modelStorage;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import dk.selvelix.sharedEntities.DeliveryArea;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import preferences.LocalPrefsKeysKt;

import app.settings.LocalPrefs;

import androidx.datastore.preferences.core.Preferences;

public final class LocalPrefsStorage {
    // Storage for
    // Selected DeliveryArea
    // Values are stored in a data-store (with key/values)

    public final Context context;

    public LocalPrefsStorage(Context context) {
        this.context = context;
    }

    /**
     * runBlocking with an empty context holds the calling thread until the closure finishes, and
     * an interrupt surfaces as InterruptedException.
     */
    public final LocalPrefs getValue() throws InterruptedException {
        return (LocalPrefs) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LocalPrefsStorageValueClosure(this));
    }

    public final Flow settingsFlow() {
        Flow prefs = LocalPrefsKeysKt.getLocalPrefsDataStore(context).getData();
        // distinctUntilChanged compares each mapped value with the last one emitted, so an edit
        // that leaves the mapped result equal produces no new emission.
        return FlowKt.distinctUntilChanged(FlowKt.map(prefs, new LocalPrefsStorageSettingsFlowClosure(this)));
    }

    public final Object updateValue(LocalPrefs settings, Continuation continuation) {
        Object s = PreferencesKt.edit(LocalPrefsKeysKt.getLocalPrefsDataStore(context), new LocalPrefsStorageUpdateValueClosure2(settings), continuation);
        // Follows the suspend convention: the COROUTINE_SUSPENDED marker goes back when the edit
        // suspends, otherwise Unit.
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : Unit.INSTANCE;
    }

    public static final LocalPrefs fromPreferences(LocalPrefsStorage storage, Preferences preferences) {
        String areaValue = (String) preferences.get(LocalPrefsKeysKt.getDeliveryAreaKey());
        DeliveryArea area = areaValue != null
                ? DeliveryArea.fromValue(areaValue)
                : null;
        // A missing key and a stored string that fromValue maps to null both fall back to DK1.
        if (area == null) {
            area = DeliveryArea.DK1;
        }

        // Absent flags default to true for tax, graph color and fixed height, and to false for
        // graph onboarding and the login promo.
        Boolean includeTax = (Boolean) preferences.get(LocalPrefsKeysKt.getIncludeTaxKey());
        boolean tax = includeTax != null ? includeTax : true;

        Boolean graphOnboardingShown = (Boolean) preferences.get(LocalPrefsKeysKt.getGraphOnboardingShownKey());
        boolean graphOnboardingShownValue = graphOnboardingShown != null ? graphOnboardingShown : false;

        Boolean priceGraphWithColor = (Boolean) preferences.get(LocalPrefsKeysKt.getPriceGraphWithColorKey());
        boolean priceGraphWithColorValue = priceGraphWithColor != null ? priceGraphWithColor : true;

        Boolean priceGraphFixedHeight = (Boolean) preferences.get(LocalPrefsKeysKt.getPriceGraphFixedHeightKey());
        boolean priceGraphFixedHeightValue = priceGraphFixedHeight != null ? priceGraphFixedHeight : true;

        Boolean loginPromoDismissed = (Boolean) preferences.get(LocalPrefsKeysKt.getLoginPromoDismissedKey());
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
