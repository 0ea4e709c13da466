/*
 * Suspend edit callback that copies each field of a LocalPrefs snapshot into mutable DataStore
 * preferences, one key per field, overwriting whatever those keys held before.
 */
package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.MutablePreferences
import preferences.deliveryAreaKey
import preferences.graphOnboardingShownKey
import preferences.includeTaxKey
import preferences.loginPromoDismissedKey
import preferences.priceGraphFixedHeightKey
import preferences.priceGraphWithColorKey
import app.settings.LocalPrefs

internal class LocalPrefsStorageUpdateValueClosure2(
    private val info: LocalPrefs
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // The delivery area is stored as its toString text, so whatever reads this key has to turn
        // that text back into a DeliveryArea.
        prefs[deliveryAreaKey] = info.deliveryArea.toString()
        prefs[includeTaxKey] = info.includeTax
        prefs[priceGraphWithColorKey] = info.priceGraphWithColor
        prefs[priceGraphFixedHeightKey] = info.priceGraphFixedHeight
        prefs[loginPromoDismissedKey] = info.loginPromoDismissed
        prefs[graphOnboardingShownKey] = info.graphOnboardingShown
    }
}
